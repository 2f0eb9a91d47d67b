/*
 * Implements the payment service that ARouter registers at "/service/pay". The methods fall into
 * two groups. The three call...WxPay methods take pay parameters from an existing transaction and
 * start WeChat payment through a third-party plugin or the WeChat SDK. The other methods each send
 * one request through ApiHelper.getPaymentApi(), apply the library's scheduler switching, and
 * relay the ApiResultObserver callbacks to the caller's ServiceObserver. The shared state is
 * mContext and wxApi, both set in init, so init must run before any other call. Of the three
 * WeChat paths, only the ICBC JFT path reports its outcome from this class, as a
 * PayResponseMessageEvent on the default EventBus.
 */
package com.dorsarel.wanhangtong.core.service.pay.impl;

import android.app.Activity;
import android.content.Context;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.payment.CreateBocomPayTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.CreateJFTTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.CreateWFTTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.GetUnpaidPaymentOrderResult;
import cn.com.belreto.wht.web.api.result.payment.QueryTransactionResultResult;
import cn.com.belreto.wht.web.api.vo.payment.BocomPayTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.JFTTransactionVO;
import cn.com.belreto.wht.web.api.vo.payment.PaymentOrderVO;
import cn.com.belreto.wht.web.api.vo.payment.WFTTransactionVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.bean.PayResponse;
import com.dorsarel.wanhangtong.constant.Constants;
import com.dorsarel.wanhangtong.core.eventbus.message.event.PayResponseMessageEvent;
import com.dorsarel.wanhangtong.core.model.PayMethod;
import com.dorsarel.wanhangtong.core.rxhttp.api.ApiHelper;
import com.dorsarel.wanhangtong.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.pay.bean.BocomPayInfo;
import com.icbc.ndf.jft.PayNoActivity;
import com.icbc.ndf.jft.contants.PayResultVO;
import com.icbc.ndf.jft.utils.OrderResultCallBack;
import com.orhanobut.logger.Logger;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易支付服务的业务实现类
 */
@Route(path = "/service/pay")
public class PayServiceImpl implements IPayService {

    /**
     * Passed to Logger.t, so every log line from this class carries the same tag: the class's
     * canonical name.
     */
    public static final String TAG = PayServiceImpl.class.getCanonicalName();

    /**
     * Set only by init. Every ServiceObserver callback gets this context, not the Activity of any
     * call.
     */
    private Context mContext;
    /**
     * Created and registered once, in init. Of the methods here, only callBocomPayWxPay uses it.
     */
    private IWXAPI wxApi;

    /**
     * Replaces mContext on every call. The WeChat API object is built only while wxApi is null, so
     * it keeps the context and registration from the first call.
     */
    @Override
    public void init(Context context) {
        mContext = context;
        // The null check keeps repeated init calls from creating and registering a second WeChat
        // API object.
        if(wxApi == null){
            wxApi = WXAPIFactory.createWXAPI(mContext, Constants.WX_APP_ID);
            wxApi.registerApp(Constants.WX_APP_ID);
        }
    }

    /**
     * 调用兴业威富通微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param tokenId       兴业威富通Token Id
     */
    @Override
    public void callCibWftWxPay(Activity activity, String transactionNumber, String tokenId){

        // transactionNumber is only logged here. The plugin request carries the token, trade type
        // and app id, and no transaction number.
        Logger.t(TAG).d("执行兴业威富通微信支付请求：transactionNumber=%s, tokenId=%s", transactionNumber, tokenId);

        // unifiedAppPay starts the payment from the given activity. This method returns without
        // reporting any result to the caller.
        RequestMsg msg = new RequestMsg();
        msg.setTokenId(tokenId);
        msg.setTradeType(MainApplication.WX_APP_TYPE);
        msg.setAppId(Constants.WX_APP_ID);
        PayPlugin.unifiedAppPay(activity, msg);
    }

    /**
     * 调用工行聚富通微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param payJson       工行聚富通支付参数JSON
     */
    @Override
    public void callIcbcJftWxPay(Activity activity, String transactionNumber, String payJson){

        Logger.t(TAG).d("执行工行聚富通微信支付请求：transactionNumber=%s, payJson=%s", transactionNumber, payJson);
        // The leading argument "02" is passed as is. Both callback outcomes post the same kind of
        // event, tagged PayMethod.WxPay, so subscribers must read the PayResultVO to tell success
        // from failure.
        PayNoActivity.payForItem("02", activity, payJson, new OrderResultCallBack() {

            @Override
            public void onSuccess(PayResultVO payResultVO) {

                // Gson serializes the result only to log it. The event carries the original
                // PayResultVO object.
                Logger.t(TAG).d("微信支付成功，payResultVO=%s", new Gson().toJson(payResultVO));
                EventBus.getDefault().post(new PayResponseMessageEvent(new PayResponse(PayMethod.WxPay, payResultVO)));
            }

            @Override
            public void onError(PayResultVO payResultVO) {

                Logger.t(TAG).d("微信支付失败，payResultVO=%s", new Gson().toJson(payResultVO));
                // The event is posted before the toast decision, so every error reaches
                // subscribers. For example, tranCode "9999" posts the event and shows no toast,
                // while "1234" posts it and shows the toast ending in 1234.
                EventBus.getDefault().post(new PayResponseMessageEvent(new PayResponse(PayMethod.WxPay, payResultVO)));

                // 结果码为9999或6666时不弹出失败提示
                if(!"9999".equals(payResultVO.tranCode) && !"6666".equals(payResultVO.tranCode)) {
                    // The toast reads tranCode directly. If it is null, both equals checks are
                    // false and the message ends in "null".
                    ToastUtils.showToast("微信支付付款失败，错误码：" + payResultVO.tranCode);
                }
            }
        });
    }

    /**
     * 调用交行BocomPay微信支付请求
     *
     * @param activity      活动对象
     * @param transactionNumber 交易流水号
     * @param payInfo       BocomPay支付信息
     */
    @Override
    public void callBocomPayWxPay(Activity activity, String transactionNumber, String payInfo){

        Logger.t(TAG).d("执行交行BocomPay微信支付请求：transactionNumber=%s, payInfo=%s", transactionNumber, payInfo);
        // payInfo must be a JSON object whose fields map onto BocomPayInfo. Gson returns null for
        // null input, and the getter calls below need a non-null object.
        BocomPayInfo bocomPayInfo = new Gson().fromJson(payInfo, BocomPayInfo.class);
        // The seven fields of the payment request are copied one to one from the parsed info. None
        // is derived or checked here.
        PayReq req = new PayReq();
        req.appId = bocomPayInfo.getAppId();
        req.partnerId = bocomPayInfo.getPartnerId();
        req.prepayId = bocomPayInfo.getPrepayId();
        req.packageValue = bocomPayInfo.getPackageValue();
        req.nonceStr = bocomPayInfo.getNonceStr();
        req.timeStamp = bocomPayInfo.getTimeStamp();
        req.sign = bocomPayInfo.getSign();
        // Needs init to have run, because wxApi is only assigned there. sendReq hands the request
        // to WeChat, and the payment outcome does not come back through this method.
        wxApi.sendReq(req);
    }

    /**
     * 获取未支付的订单信息
     *
     * @param reportId  报到ID
     * @param observer  服务调用回调观察者
     */
    @Override
    public void getUnpaidPaymentOrder(String reportId, ServiceObserver<PaymentOrderVO> observer) {

        // Request pattern shared by every API method in this class: build the call, switch
        // schedulers, then map each ApiResultObserver callback onto the matching ServiceObserver
        // callback with mContext.
        ApiHelper.getPaymentApi()
                .getUnpaidPaymentOrder(reportId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<GetUnpaidPaymentOrderResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        // The error path is logged at error level before it is forwarded. The API
                        // failure path below forwards its message without logging.
                        Logger.t(TAG).e(errorMessage);
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetUnpaidPaymentOrderResult result) {
                        Logger.t(TAG).i("GetUnpaidPaymentOrderResult: %s", result);
                        // The observer gets only the data field of the result, not the whole
                        // result object.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // Forwarded so the caller's completion handling runs after the request
                        // ends.
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 创建兴业威富通交易
     *
     * @param shipLockId      船闸ID
     * @param paymentOrderId  支付订单ID
     * @param amount          订单金额
     * @param invoiceTypeCode 发票类型
     * @param taxPayerId      纳税人ID
     * @param observer      服务调用回调观察者
     */
    @Override
    public void createWftTransaction(String shipLockId, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<WFTTransactionVO> observer){

        // No local check is made on amount, invoiceTypeCode or taxPayerId before the request.
        ApiHelper.getPaymentApi()
                .createWftTransaction(shipLockId, paymentOrderId, amount, invoiceTypeCode, taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CreateWFTTransactionResult>() {

                    @Override
                    protected void onError(String errorMessage) {
                        // Same error-versus-failure split as getUnpaidPaymentOrder: only onError
                        // writes to the log.
                        Logger.t(TAG).e(errorMessage);
                        observer.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        observer.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(CreateWFTTransactionResult result) {
                        Logger.t(TAG).i("CreateWFTTransactionResult: %s", result);
                        // The caller gets the unwrapped WFTTransactionVO from getData.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 创建工行聚富通交易
     *
     * @param shipLockId      船闸ID
     * @param paymentOrderId  支付订单ID
     * @param amount          订单金额
     * @param invoiceTypeCode 发票类型
     * @param taxPayerId      纳税人ID
     * @param observer      服务调用回调观察者
     */
    @Override
    public void createJftTransaction(String shipLockId, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<JFTTransactionVO> observer){

        // Has the same shape as createWftTransaction. Only the API method and the result type
        // differ, and the five arguments go in the same order.
        ApiHelper.getPaymentApi()
                .createJftTransaction(shipLockId, paymentOrderId, amount, invoiceTypeCode, taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CreateJFTTransactionResult>() {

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
                    protected void onApiSuccess(CreateJFTTransactionResult result) {
                        Logger.t(TAG).i("CreateJFTTransactionResult: %s", result);
                        // The caller gets the unwrapped JFTTransactionVO from getData.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * Unlike the other create methods, paymentChannelCode comes before paymentOrderId.
     * paymentChannelCode and invoiceTypeCode are both Short, so swapping them would still compile.
     */
    @Override
    public void createBocomPayTransaction(String shipLockId, Short paymentChannelCode, String paymentOrderId, BigDecimal amount, Short invoiceTypeCode, String taxPayerId, ServiceObserver<BocomPayTransactionVO> observer){

        // The arguments go to the API in the same order this method takes them, paymentChannelCode
        // second.
        ApiHelper.getPaymentApi()
                .createBocomPayTransaction(shipLockId, paymentChannelCode, paymentOrderId, amount, invoiceTypeCode, taxPayerId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<CreateBocomPayTransactionResult>() {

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
                    protected void onApiSuccess(CreateBocomPayTransactionResult result) {
                        Logger.t(TAG).i("CreateBocomPayTransactionResult: %s", result);
                        // The caller gets the unwrapped BocomPayTransactionVO from getData.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 撤销交易
     *
     * @param transactionNumber 流水号
     * @param observer          服务调用回调观察者
     */
    @Override
    public void cancelTransaction(String transactionNumber, ServiceObserver<Boolean> observer){

        // Cancellation goes through the API method transactionCancelled. The plain ApiResult it
        // returns has no typed data accessor in use here.
        ApiHelper.getPaymentApi()
                .transactionCancelled(transactionNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<ApiResult>() {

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
                    protected void onApiSuccess(ApiResult result) {
                        Logger.t(TAG).i("ApiResult: %s", result);
                        // The Boolean passed on is the result's own isSuccess flag. It is not a
                        // data field.
                        observer.onSuccess(mContext, result.isSuccess());
                    }

                    @Override
                    protected void onCompleted() {
                        observer.onCompleted(mContext);
                    }
                });
    }

    /**
     * 查询交易结果
     *
     * @param transactionNumber 流水号
     * @param observer          服务调用回调观察者
     */
    @Override
    public void queryTransactionResult(String transactionNumber, ServiceObserver<Short> observer){

        // The transaction number is sent as given, with no local format check.
        ApiHelper.getPaymentApi()
                .queryTransactionResult(transactionNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ApiResultObserver<QueryTransactionResultResult>() {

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
                    protected void onApiSuccess(QueryTransactionResultResult result) {
                        Logger.t(TAG).i("QueryTransactionResultResult: %s", result);
                        // The Short status code is passed on without interpretation. Its meaning
                        // is decided by the server and by the caller.
                        observer.onSuccess(mContext, result.getData());
                    }

                    @Override
                    protected void onCompleted() {
                        // As in the other methods, completion is forwarded whether the request
                        // ended in success or in API failure.
                        observer.onCompleted(mContext);
                    }
                });
    }
}
