/*
 * Declares the routed provider contract that asks the server whether the current account has
 * completed identity authentication. The answer is delivered as an IdAuthStatusVO to the supplied
 * ServiceObserver.
 */
package com.dorsarel.wanhangtong.core.service.setting;

import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

public interface IAccountManageService extends IProvider {

    /**
     * 校验是否进行身份认证
     *
     * @param serviceObserver 服务调用结果回调接口
     */
    void checkIdAuthStatus(ServiceObserver<IdAuthStatusVO> serviceObserver);
}
