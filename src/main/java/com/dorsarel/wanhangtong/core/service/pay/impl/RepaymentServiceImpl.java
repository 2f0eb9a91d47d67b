/*
 * Implements the repayment queries that ARouter registers at "/service/repayment". Each method
 * sends one request through ApiHelper.getRepaymentApi(), applies the library's scheduler
 * switching, and turns the four ApiResultObserver callbacks into the matching ServiceObserver
 * callbacks. The only state is mContext, which init sets and every callback passes back to the
 * caller. init must therefore run before any query.
 */
package com.dorsarel.wanhangtong.core.service.pay.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentDetailResult;
import cn.com.belreto.wht.web.api.result.repayment.GetRepaymentHistoryResult;
import cn.com.belreto.wht.web.api.result.repayment.GetUnpaidRepaymentOrderResult;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentDetailVO;
import cn.com.belreto.wht.web.api.vo.repayment.RepaymentOrderVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.pay.IRepaymentService;
import com.orhanobut.logger.Logger;

/**
 * 还款服务的业务实现类
 */
@Route(path = "/service/repayment")
public class RepaymentServiceImpl implements IRepaymentService {

    /**
     * Tag for Logger.t, so all log lines from this class are grouped under the canonical class
     * name.
     */
    public static final String TAG = RepaymentServiceImpl.class.getCanonicalName();

    /**
     * Assigned only in init. If init has not run, the callbacks pass null as the context.
     */
    private Context mContext;

    /**
     * Only stores the context. Unlike the payment service, nothing here is created once and kept.
     */
    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * 获取还款记录
     *
     * @param offset    分页查询的起始记录数
     * @param size      分页查询的每页大小
     * @param observer  服务调用回调观察者
     */
    @Override
    public void getRepaymentHistory(int offset, int size, ServiceObserver<GetRepaymentHistoryResult> observer){

        // offset and size go to the server without a range check. How large a page may be is
        // decided there.
        ApiHelper.getRepaymentApi()
                .getRepaymentHistory(offset, size)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentHistoryResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        // Transport-level errors are logged before they are forwarded. API
                        // failures below are forwarded without logging.
                        Logger.t(TAG).e(errorMessage);
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetRepaymentHistoryResult result) {
                        Logger.t(TAG).i("GetRepaymentHistoryResult: %s", result);
                        // Unlike the other two methods, this one passes the whole
                        // GetRepaymentHistoryResult, not getData. That matches the observer type
                        // the interface declares, so callers read the paging data from the result
                        // object.
                        observer.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        // Completion is forwarded separately from success or failure, so callers
                        // can end loading state in one place.
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取还款信息
     *
     * @param sourceObjectId       来源对象ID
     * @param paymentOrderId       支付订单ID
     * @param sourceObjectTypeCode 来源对象类型
     * @param observer             服务调用回调观察者
     */
    @Override
    public void getRepaymentDetail(String sourceObjectId, String paymentOrderId, Short sourceObjectTypeCode, ServiceObserver<RepaymentDetailVO> observer){

        // sourceObjectId, paymentOrderId and sourceObjectTypeCode are forwarded without checks. The
        // same three arguments also select the order in getUnpaidRepaymentOrder.
        ApiHelper.getRepaymentApi()
                .getRepaymentDetail(sourceObjectId, paymentOrderId, sourceObjectTypeCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentDetailResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        // Same split as in getRepaymentHistory: only this error path writes to the
                        // log.
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetRepaymentDetailResult result) {
                        Logger.t(TAG).i("GetRepaymentDetailResult: %s", result);
                        // The caller gets the unwrapped RepaymentDetailVO from getData.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取未支付还款订单
     *
     * @param sourceObjectId       来源对象ID
     * @param paymentOrderId       支付订单ID
     * @param sourceObjectTypeCode 来源对象类型
     * @param observer             服务调用回调观察者
     */
    @Override
    public void getUnpaidRepaymentOrder(String sourceObjectId, String paymentOrderId, Short sourceObjectTypeCode, ServiceObserver<RepaymentOrderVO> observer){

        // The argument order matches getRepaymentDetail: source object id, payment order id, then
        // type code. Mixing up the two String ids would still compile.
        ApiHelper.getRepaymentApi()
                .getUnpaidRepaymentOrder(sourceObjectId, paymentOrderId, sourceObjectTypeCode)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetUnpaidRepaymentOrderResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        // Logged, then forwarded with mContext, like the error paths above.
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetUnpaidRepaymentOrderResult result) {
                        Logger.t(TAG).i("GetUnpaidRepaymentOrderResult: %s", result);
                        // The caller gets the unwrapped RepaymentOrderVO from getData. This method
                        // does not filter or transform it.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Forwarded last so the observer's completion handling ends every query.
                        observer.onCompleted(mContext);
                    }
                });
    }
}
