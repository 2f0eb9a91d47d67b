package com.dorsarel.wanhangtong.core.service.account;

import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;

import java.util.List;

/**
 * 账号相关服务接口
 */
public interface IAccountService extends IProvider {

    /**
     * 最后一次登录的账号，没有时为null
     */
    String getLastLoginAccount();

    /**
     * 登录过的账号，最近的在前
     */
    List<String> getAccountHistory();

    /**
     * 保存登录账号信息
     */
    void saveLoginAccount(AccountInfoBean accountInfo);

    /**
     * 当前登录账号信息，未登录时为null
     */
    AccountInfoBean loadLoginAccount();

    /**
     * 是否已登录
     */
    boolean isLogin();

    /**
     * 校验服务端会话是否有效
     */
    void verifySession(ServiceObserver<Boolean> serviceObserver);

    /**
     * 查询当前船舶是否被暂停过闸服务
     */
    void isBlockedShip(ServiceObserver<ShipBlockedInfoVO> serviceObserver);

    /**
     * 当前登录账号的船名，未登录时为null
     */
    String getCurrentShipName();
}
