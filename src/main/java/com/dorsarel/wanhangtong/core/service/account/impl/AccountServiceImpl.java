/*
 * Gives the app its account state from a disk cache and forwards two server checks to callers.
 * isLogin, loadLoginAccount and getCurrentShipName all derive from the one stored AccountInfoBean,
 * and getLastLoginAccount derives from the history list that only LoginService writes.
 * verifySession and isBlockedShip each subscribe to an ApiHelper call on switched schedulers and
 * relay every ApiResultObserver callback to the given ServiceObserver, passing the Context stored
 * by init.
 */
package com.dorsarel.wanhangtong.core.service.account.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.my.IsBlockedShipResult;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号服务。登录账号信息保存在CacheDiskUtils实例"ACCOUNT"的键"ACCOUNT"下，退出登录时删除；
 * 登录过的登录名由LoginService在登录成功时保存在同一实例的键"ACCOUNT_HISTORY"下，退出登录后仍保留。
 */
@Route(path = "/service/account")
public class AccountServiceImpl implements IAccountService {

    public static final String TAG = AccountServiceImpl.class.getName();

    /**
     * CACHE_NAME and KEY_ACCOUNT_HISTORY must stay equal to the literal strings
     * LoginService.saveLoginName writes to, or the history read here comes back empty.
     */
    private static final String CACHE_NAME = "ACCOUNT";
    private static final String KEY_ACCOUNT = "ACCOUNT";
    private static final String KEY_ACCOUNT_HISTORY = "ACCOUNT_HISTORY";

    /**
     * Set only by init; every callback in this class hands it to the observer, so observers get
     * null until init has run.
     */
    private Context mContext;

    @Override
    public String getLastLoginAccount() {
        // History is stored newest first, so index 0 is the last successful login; with history
        // [b, a] this returns b, and with no history it returns null.
        List<String> history = getAccountHistory();
        return history.isEmpty() ? null : history.get(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<String> getAccountHistory() {
        // A missing entry yields a fresh empty list rather than null, so callers can iterate
        // without a check; a stored value of another type would fail the cast.
        Object history = CacheDiskUtils.getInstance(CACHE_NAME).getSerializable(KEY_ACCOUNT_HISTORY);
        return history == null ? new ArrayList<>() : (ArrayList<String>) history;
    }

    @Override
    public void saveLoginAccount(AccountInfoBean accountInfo) {
        CacheDiskUtils.getInstance(CACHE_NAME).put(KEY_ACCOUNT, accountInfo);
    }

    @Override
    public AccountInfoBean loadLoginAccount() {
        return (AccountInfoBean) CacheDiskUtils.getInstance(CACHE_NAME).getSerializable(KEY_ACCOUNT);
    }

    @Override
    public boolean isLogin() {
        // Login state is only the presence of the cached bean, so no server round trip is made;
        // verifySession is the separate server-side check.
        return loadLoginAccount() != null;
    }

    @Override
    public void verifySession(ServiceObserver<Boolean> serviceObserver) {
        ApiHelper.getCommonApi()
                .verifySession()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // ServiceObserver.onError falls back to onFailed unless overridden, so
                        // callers that only implement onFailed still hear about transport errors.
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // The observer receives the reply's success flag as a Boolean rather than
                        // the whole result.
                        serviceObserver.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void isBlockedShip(ServiceObserver<ShipBlockedInfoVO> serviceObserver) {
        ApiHelper.getMyApi()
                .isBlockedShip()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<IsBlockedShipResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(IsBlockedShipResult result) {
                        Logger.t(TAG).i("IsBlockedShipResult: %s", result);
                        // Only the ShipBlockedInfoVO payload is passed on; the wrapper result is
                        // logged first for tracing.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public String getCurrentShipName() {
        AccountInfoBean account = loadLoginAccount();
        // Returns null both when no account is cached and when the cached account has no ship
        // name.
        return account == null ? null : account.getShipName();
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
