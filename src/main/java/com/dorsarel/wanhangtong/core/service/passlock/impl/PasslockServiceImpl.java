/*
 * Serves two passlock queries: a page of the ship's finished passlock orders, and the invoices for
 * one order. Each method subscribes to the passlock API on switched schedulers and forwards
 * errors, server failures, the unwrapped data list and completion to the caller's ServiceObserver,
 * using the Context stored by init.
 */
package com.dorsarel.wanhangtong.core.service.passlock.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.passlock.GetPasslockOrderInvoicesResult;
import cn.com.belreto.wht.web.api.result.passlock.GetShipFinishedPasslockHistoryResult;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderInvoiceVO;
import cn.com.belreto.wht.web.api.vo.passlock.PasslockOrderVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockService;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 过闸服务
 */
@Route(path = "/service/passlock")
public class PasslockServiceImpl implements IPasslockService {

    public static final String TAG = PasslockServiceImpl.class.getName();

    /**
     * Set in init and shared by both query methods' callbacks; observers receive null until init
     * runs.
     */
    private Context mContext;

    @Override
    public void getShipFinishedPasslockHistory(int offset, int size, ServiceObserver<List<PasslockOrderVO>> serviceObserver) {
        // offset and size go to the server as given; with size 20, the third page starts at offset
        // 40. No range check is done here.
        ApiHelper.getPasslockApi()
                .getShipFinishedPasslockHistory(offset, size)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetShipFinishedPasslockHistoryResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Logger.t(TAG).e(errorMsg);
                        // Logged at error level before forwarding; server failures in onApiFailed
                        // go through without logging.
                        serviceObserver.onError(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiFailed(String errorMsg) {
                        serviceObserver.onFailed(mContext, errorMsg);
                    }

                    @Override
                    protected void onApiSuccess(GetShipFinishedPasslockHistoryResult result) {
                        Logger.t(TAG).i("GetShipFinishedPasslockHistoryResult: %s", result);
                        // Only the list from getData reaches the observer; the logged result
                        // wrapper is dropped.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void getPasslockOrderInvoices(String passlockOrderId, ServiceObserver<List<PasslockOrderInvoiceVO>> serviceObserver) {
        // passlockOrderId is passed through without a null or empty check.
        ApiHelper.getPasslockApi()
                .getPasslockOrderInvoices(passlockOrderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetPasslockOrderInvoicesResult>() {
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
                    protected void onApiSuccess(GetPasslockOrderInvoicesResult result) {
                        Logger.t(TAG).i("GetPasslockOrderInvoicesResult: %s", result);
                        // The invoice list from getData is forwarded as is; how many invoices an
                        // order has is decided by the server.
                        serviceObserver.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * Stores the Context that every callback in this class passes to its observer.
     */
    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
