/*
 * Fetches the number of passlock orders still awaiting a rating and hands it to a ServiceObserver,
 * mapping each ApiResultObserver callback to the matching observer method with the Context set by
 * init.
 */
package com.dorsarel.wanhangtong.core.service.passlock.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.passlock.CountUnratedPasslockOrderRatingResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockRatingService;
import com.orhanobut.logger.Logger;

/**
 * 过闸评价服务
 */
@Route(path = "/service/passlockrating")
public class PasslockRatingServiceImpl implements IPasslockRatingService {

    public static final String TAG = PasslockRatingServiceImpl.class.getName();

    /**
     * Held from init for the callbacks below; it stays null until init runs.
     */
    private Context mContext;

    @Override
    public void countUnratedPasslockOrderRating(ServiceObserver<Integer> serviceObserver) {
        ApiHelper.getPasslockRatingApi()
                .countUnratedPasslockOrderRating()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CountUnratedPasslockOrderRatingResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // Errors are logged with this class's tag and then forwarded; with the
                        // default ServiceObserver.onError they reach onFailed.
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(CountUnratedPasslockOrderRatingResult result) {
                        Logger.t(TAG).i("CountUnratedPasslockOrderRatingResult: %s", result);
                        // Only the Integer payload from getData is passed on; it is not checked or
                        // defaulted here.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Relayed unchanged so the observer's completion hook runs for this
                        // request.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
