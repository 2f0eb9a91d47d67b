/*
 * Runs the login flow against the login API: a pre-login account status check, the login itself,
 * and logout. loginVerify and login report through a ServiceObserver using the application
 * Context, while logout reports only through an EventBus LogoutResponseMessageEvent. A successful
 * login records the login name in the same disk cache that IAccountService reads its history from,
 * before the caller's onSuccess runs. The class is a process-wide lazy singleton holding no
 * per-call state.
 */
package com.dorsarel.wanhangtong.core.service.login;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.index.LoginResult;
import cn.com.belreto.wht.web.api.result.index.LoginVerifyResult;
import cn.com.belreto.wht.web.api.vo.index.AccountInfoVO;
import cn.com.belreto.wht.web.api.vo.index.AccountStatusVO;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.dorsarel.wanhangtong.BwgcApplication;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录服务：登录验证、登录、退出登录
 */
public class LoginService {

    private static final String TAG = LoginService.class.getName();

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed object;
     * without it another thread could see a non-null reference before construction finished.
     */
    private static volatile LoginService instance;

    public static LoginService getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (LoginService.class) {
                if (instance == null) {
                    instance = new LoginService();
                }
            }
        }
        return instance;
    }

    /**
     * 登录验证，返回账号状态（是否白名单账号、是否已登记人脸、是否新登录设备）
     *
     * @param loginName       登录名
     * @param password        密码
     * @param serviceObserver 服务观察者
     */
    public void loginVerify(String loginName, String password, ServiceObserver<AccountStatusVO> serviceObserver) {
        // The application Context is captured once per call and reused for the device id and every
        // observer callback.
        Context context = BwgcApplication.getContext();
        // Unlike login, this call also sends the device id from DeviceUtils alongside the
        // credentials.
        ApiHelper.getLoginApi()
                .loginVerify(loginName, password, DeviceUtils.getDeviceId(context))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<LoginVerifyResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(context, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(context, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(LoginVerifyResult result) {
                        Logger.t(TAG).i("LoginVerifyResult: %s", result);
                        serviceObserver.onSuccess(context, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(context);
                    }
                });
    }

    /**
     * 登录，成功时返回登录账号信息
     *
     * @param loginName       登录名
     * @param password        密码
     * @param serviceObserver 服务观察者
     */
    public void login(String loginName, String password, ServiceObserver<AccountInfoBean> serviceObserver) {
        Context context = BwgcApplication.getContext();
        ApiHelper.getLoginApi()
                .login(loginName, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<LoginResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        serviceObserver.onError(context, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(context, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(LoginResult result) {
                        Logger.t(TAG).i("LoginResult: %s", result);
                        // The name is recorded before the observer is notified, so a success
                        // handler that calls getLastLoginAccount already sees this login.
                        saveLoginName(loginName);
                        // The response VO is copied field by field into an AccountInfoBean; the
                        // bean is only handed to the observer, not written to the account cache
                        // here.
                        AccountInfoVO vo = result.getData();
                        AccountInfoBean bean = new AccountInfoBean();
                        bean.setAccountId(vo.getAccountId());
                        bean.setMobile(vo.getMobile());
                        bean.setShipId(vo.getShipId());
                        bean.setBoaterName(vo.getBoaterName());
                        bean.setShipName(vo.getShipName());
                        bean.setShipIdentificationNumber(vo.getShipIdentificationNumber());
                        bean.setIsFlotilla(vo.getIsFlotilla());
                        serviceObserver.onSuccess(context, bean);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(context);
                    }
                });
    }

    /**
     * 记录登录成功的登录名，最近的排在最前，由IAccountService读取
     */
    @SuppressWarnings("unchecked")
    private void saveLoginName(String loginName) {
        // These literals must match AccountServiceImpl's cache name and history key; that class
        // reads the list this method writes.
        CacheDiskUtils cache = CacheDiskUtils.getInstance("ACCOUNT");
        Object saved = cache.getSerializable("ACCOUNT_HISTORY");
        ArrayList<String> history = saved == null ? new ArrayList<>() : (ArrayList<String>) saved;
        // Removing first keeps each name once: history [a, b, c] after logging in as b becomes [a,
        // c] and then [b, a, c]; a new name d gives [d, a, b, c].
        history.remove(loginName);
        history.add(0, loginName);
        // The whole list is written back under the same key, replacing the previous entry.
        cache.put("ACCOUNT_HISTORY", history);
    }

    /**
     * 退出登录，结果以LogoutResponseMessageEvent发布
     */
    public void logout() {
        ApiHelper.getLoginApi()
                .logout()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // Transport errors and server failures both publish false, so subscribers
                        // cannot tell them apart from the event alone.
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(false));
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        Logger.t(TAG).w(errorMsg);
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(false));
                    }

                    @Override
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // Subscribers to LogoutResponseMessageEvent receive true here; this method
                        // has no other way to report its outcome.
                        EventBus.getDefault().post(new LogoutResponseMessageEvent(true));
                    }

                    @Override
                    protected void onCompleted() {
                    }
                });
    }
}
