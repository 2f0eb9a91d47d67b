/*
 * Implements the account-management provider routed at /service/accountmanage. Its single query
 * fetches the identity-authentication status and relays it to a ServiceObserver. The request
 * passes through the scheduler-switching transformer, and each ApiResultObserver hook forwards to
 * the matching observer callback with the Context stored by init. On success the wrapper is logged
 * and only its data payload is delivered.
 */
package com.dorsarel.wanhangtong.core.service.setting.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.setting.CheckIdAuthStatusResult;
import cn.com.belreto.wht.web.api.vo.setting.IdAuthStatusVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;
import com.orhanobut.logger.Logger;

@Route(path = "/service/accountmanage")
public class AccountManageServiceImpl implements IAccountManageService {

    public static final String TAG = AccountManageServiceImpl.class.getName();

    /**
     * Assigned by init, which ARouter calls when it creates the provider; every callback passes it
     * to the observer.
     */
    private Context mContext;

    @Override
    public void checkIdAuthStatus(ServiceObserver<IdAuthStatusVO> serviceObserver) {
        // 处理身份认证状态检查
        ApiHelper.getAccountManageApi()
                .checkIdAuthStatus()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CheckIdAuthStatusResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        // Only this error path is logged; API failures and completion are
                        // forwarded without a log entry.
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(CheckIdAuthStatusResult checkIdAuthStatusResult) {
                        Logger.t(TAG).i("CheckIdAuthStatusResult: %s", checkIdAuthStatusResult);
                        // getData unwraps the result, so the observer's type parameter is the VO
                        // and not the result wrapper.
                        serviceObserver.onSuccess(mContext, checkIdAuthStatusResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
