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
     * Canonical class name, used as the logger tag for every message from this service.
     */
    public static final String TAG = RepaymentServiceImpl.class.getCanonicalName();

    /**
     * Set in init and handed to every observer callback. It stays null until init has run.
     */
    private Context mContext;

    /**
     * ARouter calls this when it first builds the provider. Unlike the payment service, nothing
     * else is set up here.
     */
    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * 获取还款记录
     *
     * @param pageNo    分页查询的页码
     * @param pageSize  分页查询的每页大小
     * @param observer  服务调用回调观察者
     */
    @Override
    public void getRepaymentHistory(int pageNo, int pageSize, ServiceObserver<GetRepaymentHistoryResult> observer){

        // pageNo and pageSize go to the server without a range check. Whether pages start at zero
        // or one, and how large a page may be, is decided there.
        ApiHelper.getRepaymentApi()
                .getRepaymentHistory(pageNo, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentHistoryResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        // Transport errors are logged before forwarding. Server refusals in
                        // onApiFailed are passed on without logging.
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
                        // Unlike the other methods, the whole result is passed on rather than
                        // getData(). That is why the observer is typed with the result class
                        // itself.
                        observer.onSuccess(mContext, result);
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取还款信息
     *
     * @param loanNo      借款编号
     * @param billingNo   账单编号
     * @param actionType  要获取的信息类型
     * @param observer    服务调用回调观察者
     */
    @Override
    public void getRepaymentDetail(String loanNo, String billingNo, Short actionType, ServiceObserver<RepaymentDetailVO> observer){

        // loanNo, billingNo and actionType are forwarded without checks. The same three arguments
        // also select the order in getUnpaidRepaymentOrder.
        ApiHelper.getRepaymentApi()
                .getRepaymentDetail(loanNo, billingNo, actionType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetRepaymentDetailResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetRepaymentDetailResult result) {
                        Logger.t(TAG).i("GetRepaymentDetailResult: %s", result);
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
     * @param loanNo      借款编号
     * @param billingNo   账单编号
     * @param actionType  要获取的信息类型
     * @param observer    服务调用回调观察者
     */
    @Override
    public void getUnpaidRepaymentOrder(String loanNo, String billingNo, Short actionType, ServiceObserver<RepaymentOrderVO> observer){

        // Same flow as getRepaymentDetail, differing only in the endpoint and the result type.
        ApiHelper.getRepaymentApi()
                .getUnpaidRepaymentOrder(loanNo, billingNo, actionType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetUnpaidRepaymentOrderResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        Logger.t(TAG).e(errorMessage);
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetUnpaidRepaymentOrderResult result) {
                        Logger.t(TAG).i("GetUnpaidRepaymentOrderResult: %s", result);
                        // Only the data payload reaches the observer, not the result wrapper.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }
}
