package com.dorsarel.wanhangtong.core.service.security;

import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyResultVO;
import cn.com.belreto.wht.web.api.vo.security.FaceAuthVerifyTokenVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

public interface IFaceAuthService extends IProvider {

    /**
     * 获取人脸识别令牌
     *
     * @param accountId       账号Id
     * @param authCode        验证码
     * @param serviceObserver 服务调用结果回调接口
     */
    void getVerifyToken(String accountId, Short authCode, ServiceObserver<FaceAuthVerifyTokenVO> serviceObserver);

    /**
     * 获取识别结果
     *
     * @param authCode        验证码
     * @param bizId           业务ID
     * @param serviceObserver 服务调用结果回调接口
     */
    void getVerifyResult(Short authCode, String bizId, ServiceObserver<FaceAuthVerifyResultVO> serviceObserver);
}
