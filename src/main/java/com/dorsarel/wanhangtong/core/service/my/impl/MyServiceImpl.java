/*
 * Exposes the password change call, relaying each ApiResultObserver callback from the my API to
 * the caller's ServiceObserver with the Context stored by init.
 */
package com.dorsarel.wanhangtong.core.service.my.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.my.IMyService;
import com.orhanobut.logger.Logger;

/**
 * 我的相关服务实现
 */
@Route(path = "/service/my")
public class MyServiceImpl implements IMyService {

    public static final String TAG = MyServiceImpl.class.getName();

    /**
     * Supplied through init and passed to every observer callback; null if init has not been
     * called.
     */
    private Context mContext;

    /**
     * 修改登录密码
     *
     * @param originalPassword 原密码
     * @param newPassword      新密码
     * @param serviceObserver  服务观察者
     */
    @Override
    public void resetPassword(String originalPassword, String newPassword, ServiceObserver<Boolean> serviceObserver) {
        // Both passwords go to the server unchanged; no length or format check happens here.
        ApiHelper.getMyApi().resetPassword(originalPassword, newPassword)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        // Transport errors are logged before forwarding, while onApiFailed goes
                        // straight to onFailed without logging.
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        // The observer gets the reply's success flag, not the ApiResult itself.
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        // Relayed so the observer's onCompleted, which its contract runs after
                        // every outcome, fires for this request too.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
