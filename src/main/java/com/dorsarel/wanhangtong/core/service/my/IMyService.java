package com.dorsarel.wanhangtong.core.service.my;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

/**
 * 我的相关服务接口
 */
public interface IMyService extends IProvider {

    /**
     * 修改登录密码
     *
     * @param originalPassword 原密码
     * @param newPassword      新密码
     * @param serviceObserver  服务观察者
     */
    void resetPassword(String originalPassword, String newPassword, ServiceObserver<Boolean> serviceObserver);

}
