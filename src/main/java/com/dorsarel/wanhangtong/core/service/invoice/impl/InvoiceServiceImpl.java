/*
 * Wraps the invoice API for callers: listing, adding, updating and deleting custom taxpayers,
 * listing the ship's taxpayers, reading the ship's default taxpayer and listing invoices for a
 * source object. Every method builds its request through ApiHelper.getInvoiceApi(), applies
 * Transformer.switchSchedulers, and subscribes an ApiResultObserver whose four callbacks forward
 * to the matching ServiceObserver method with the shared mContext. mContext is null until init
 * runs, and that null is what observers receive before then. The three write methods report the
 * API's isSuccess flag instead of a payload.
 */
package com.dorsarel.wanhangtong.core.service.invoice.impl;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.invoice.GetDefaultTaxPayerResult;
import cn.com.belreto.wht.web.api.result.invoice.GetInvoicesResult;
import cn.com.belreto.wht.web.api.result.invoice.GetTaxPayerResult;
import cn.com.belreto.wht.web.api.vo.invoice.InvoiceVO;
import cn.com.belreto.wht.web.api.vo.invoice.TaxPayerVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.invoice.IInvoiceService;
import com.dorsarel.wanhangtong.core.service.invoice.bean.DefaultTaxPayerBean;
import com.dorsarel.wanhangtong.core.service.invoice.bean.TaxPayerBean;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 发票服务接口实现
 */
@Route(path = "/service/invoice")
public class InvoiceServiceImpl implements IInvoiceService {

    /**
     * Class name used as the Logger tag, so log lines from this service can be filtered together.
     */
    public static final String TAG = InvoiceServiceImpl.class.getName();
    /**
     * Shared by every callback of every request; init replaces it, and nothing here clears it.
     */
    private Context mContext;

    /**
     * 获取船信息添加的自定义纳税人
     *
     * @param serviceObserver 服务观察者
     */
    @Override
    public void listCustomTaxPayers(ServiceObserver<List<TaxPayerVO>> serviceObserver) {
        // Custom taxpayers and ship taxpayers both come back as GetTaxPayerResult, so this method
        // and listShipTaxPayers handle results the same way; only the endpoint differs.
        ApiHelper.getInvoiceApi().getCustomTaxPayers()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetTaxPayerResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        // Error messages are logged before forwarding; the failed path below is
                        // forwarded without logging.
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        // Routed to onFailed, kept separate from onError, so observers can tell
                        // these two outcomes apart; no log line is written for it.
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetTaxPayerResult apiResult) {
                        Logger.t(TAG).i("GetTaxPayerResult: %s", apiResult);
                        // The observer gets only the list from getData, not the result wrapper.
                        serviceObserver.onSuccess(mContext, apiResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Completion is passed on as its own callback, separate from the outcome
                        // methods above.
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 添加船信息自定义纳税人
     *
     * @param taxPayerBean    自定义纳税人
     * @param serviceObserver 服务观察者
     */
    @Override
    public void addCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> serviceObserver) {
        // toVO fills a fresh TaxPayerVO from the bean, and that VO is what the API receives; a
        // null taxPayerBean throws NullPointerException here, before any request is made.
        ApiHelper.getInvoiceApi().addCustomTaxPayer(taxPayerBean.toVO(new TaxPayerVO()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    // Same error handling as the read methods: log with the class tag, then
                    // forward to onError.
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        // The Boolean handed to the observer is the result's isSuccess value; no
                        // payload from the server is passed on.
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 更新船信息添加的自定义纳税人信息
     *
     * @param taxPayerBean    待更新的自定义纳税人
     * @param serviceObserver 服务观察者
     */
    @Override
    public void updateCustomTaxPayer(TaxPayerBean taxPayerBean, ServiceObserver<Boolean> serviceObserver) {
        // Same conversion as addCustomTaxPayer, with the same NullPointerException on a null bean;
        // only the API endpoint differs.
        ApiHelper.getInvoiceApi().updateCustomTaxPayer(taxPayerBean.toVO(new TaxPayerVO()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        // As with adding, the observer sees only the isSuccess flag.
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 删除船信息添加的自定义纳税人
     *
     * @param taxPayerId      纳税人id
     * @param serviceObserver 服务观察者
     */
    @Override
    public void deleteCustomTaxPayer(String taxPayerId, ServiceObserver<Boolean> serviceObserver) {
        // The id is sent as given; it is not checked for null or empty here.
        ApiHelper.getInvoiceApi().deleteCustomTaxPayer(taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(ApiResult apiResult) {
                        Logger.t(TAG).i("ApiResult: %s", apiResult);
                        // Reports isSuccess rather than any returned data, like the other two
                        // write methods.
                        serviceObserver.onSuccess(mContext, apiResult.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取所有船方纳税人
     *
     * @param serviceObserver 服务观察者
     */
    @Override
    public void listShipTaxPayers(ServiceObserver<List<TaxPayerVO>> serviceObserver) {
        // Same result type and handling as listCustomTaxPayers, against the ship taxpayer
        // endpoint.
        ApiHelper.getInvoiceApi().getShipTaxPayers()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetTaxPayerResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetTaxPayerResult apiResult) {
                        Logger.t(TAG).i("GetTaxPayerResult: %s", apiResult);
                        // Passes only getData, the taxpayer list, to the observer.
                        serviceObserver.onSuccess(mContext, apiResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取船方默认纳税人
     *
     * @param serviceObserver 服务观察者
     */
    @Override
    public void getShipDefaultTaxPayer(ServiceObserver<DefaultTaxPayerBean> serviceObserver) {
        // Unlike the list methods, this result is not passed on as-is; onApiSuccess repackages it.
        ApiHelper.getInvoiceApi().getShipDefaultTaxPayer()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetDefaultTaxPayerResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    @Override
                    protected void onApiFailed(String message) {
                        // A failed default-taxpayer lookup delivers no bean; the observer only
                        // gets the message.
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetDefaultTaxPayerResult apiResult) {
                        Logger.t(TAG).i("GetDefaultTaxPayerResult: %s", apiResult);
                        // The result's invoice type code and taxpayer are copied into a new
                        // DefaultTaxPayerBean, so observers depend on that bean rather than on the
                        // API result type.
                        serviceObserver.onSuccess(mContext, new DefaultTaxPayerBean(apiResult.getInvoiceTypeCode(), apiResult.getTaxPayer()));
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    /**
     * 获取发票列表
     *
     * @param invoiceSourceObjectId 发票来源对象ID
     * @param serviceObserver 服务观察者
     */
    @Override
    public void getInvoices(String invoiceSourceObjectId, ServiceObserver<List<InvoiceVO>> serviceObserver) {
        // invoiceSourceObjectId goes to the API unchanged. This method neither builds nor validates it.
        ApiHelper.getInvoiceApi().getInvoices(invoiceSourceObjectId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetInvoicesResult>() {
                    @Override
                    protected void onError(String errMsg) {
                        Logger.t(TAG).e(errMsg);
                        serviceObserver.onError(mContext, errMsg);
                    }

                    // Failures for the invoice list go to onFailed without logging, as in every
                    // method here.
                    @Override
                    protected void onApiFailed(String message) {
                        serviceObserver.onFailed(mContext, message);
                    }

                    @Override
                    protected void onApiSuccess(GetInvoicesResult apiResult) {
                        // Logs the full result through the %s placeholder, which Logger fills from
                        // the object's toString.
                        Logger.t(TAG).i("GetInvoicesResult: %s", apiResult);
                        serviceObserver.onSuccess(mContext, apiResult.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Completion goes to the observer with the same shared context as the
                        // outcome callbacks.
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
        // Part of ARouter's IProvider contract; stores the context that every callback in this
        // class passes to its observer, and a later call replaces it.
        this.mContext = context;
    }
}
