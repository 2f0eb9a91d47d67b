/*
 * Fetches the ship side's credit information through the credit API and passes the outcome to a
 * caller-supplied ServiceObserver; the class is registered with ARouter under a route path. Each
 * API callback (error, failed, success, completed) maps to the observer method of the same kind,
 * and each one hands over mContext. mContext stays null until init runs, so observers get null as
 * their context before that.
 */
package com.dorsarel.wanhangtong.core.service.credit.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.credit.GetShipCreditInfoResult;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.orhanobut.logger.Logger;

/**
 * 信用相关服务实现
 */
@Route(path = "/service/credit")
public class CreditServiceImpl implements ICreditService {

    public static final String TAG = CreditServiceImpl.class.getName();
    /**
     * Set only by init and shared by every callback of every request; nothing here clears it.
     */
    private Context mContext;

    /**
     * 获取船方信用信息
     *
     * @param serviceObserver 服务观察者
     */
    @Override
    public void getShipCreditInfo(ServiceObserver<ShipCreditInfoVO> serviceObserver) {
        ApiHelper.getCreditApi().getShipCreditInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipCreditInfoResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        // Only the error path is logged; the failed path below goes to the
                        // observer without a log line.
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetShipCreditInfoResult apiResult) {
                        Logger.t(TAG).i("GetShipCreditInfoResult: %s", apiResult);
                        // The observer receives the result's data payload, not the whole result
                        // object.
                        serviceObserver.onSuccess(mContext, apiResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 服务初始化
     *
     * @param context 上下文
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
