/*
 * Declares form-encoded Retrofit endpoints for payment. They fetch the unpaid payment order for a
 * report, create a transaction through one of three channel-specific endpoints, and then query or
 * cancel a transaction by its transaction number. The three create calls share shipLockId,
 * paymentOrderId, amount, invoiceTypeCode and taxPayerId. Only the first create call adds a
 * paymentChannelCode.
 */
package com.dorsarel.wanhangtong.core.rxhttp.api.payment;

import cn.com.belreto.wht.web.api.result.ApiResult;
import cn.com.belreto.wht.web.api.result.payment.CreateBocomPayTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.CreateJFTTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.CreateWFTTransactionResult;
import cn.com.belreto.wht.web.api.result.payment.GetUnpaidPaymentOrderResult;
import cn.com.belreto.wht.web.api.result.payment.QueryTransactionResultResult;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付相关接口。
 */
public interface IPaymentApi {

    /**
     * The BigDecimal amount is sent through toString, which keeps its scale: 12.50 is sent as
     * "12.50", but a value built as 1E+3 is sent in that exponent form.
     */
    @FormUrlEncoded
    @POST("payment/createbocompaytran")
    Observable<CreateBocomPayTransactionResult> createBocomPayTransaction(
            @Field("shipLockId") String shipLockId,
            @Field("paymentChannelCode") Short paymentChannelCode,
            @Field("paymentOrderId") String paymentOrderId,
            @Field("amount") BigDecimal amount,
            @Field("invoiceTypeCode") Short invoiceTypeCode,
            @Field("taxPayerId") String taxPayerId);

    /**
     * Takes the same fields as the WFT call below. A null invoiceTypeCode or taxPayerId is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("payment/createjfttran")
    Observable<CreateJFTTransactionResult> createJftTransaction(
            @Field("shipLockId") String shipLockId,
            @Field("paymentOrderId") String paymentOrderId,
            @Field("amount") BigDecimal amount,
            @Field("invoiceTypeCode") Short invoiceTypeCode,
            @Field("taxPayerId") String taxPayerId);

    @FormUrlEncoded
    @POST("payment/createwfttran/")
    Observable<CreateWFTTransactionResult> createWftTransaction(
            @Field("shipLockId") String shipLockId,
            @Field("paymentOrderId") String paymentOrderId,
            @Field("amount") BigDecimal amount,
            @Field("invoiceTypeCode") Short invoiceTypeCode,
            @Field("taxPayerId") String taxPayerId);

    /**
     * The unpaid order is looked up by the report id alone.
     */
    @FormUrlEncoded
    @POST("payment/getUnpaidPaymentOrder/")
    Observable<GetUnpaidPaymentOrderResult> getUnpaidPaymentOrder(
            @Field("reportId") String reportId
    );

    /**
     * Polls the outcome of a transaction using the number that identifies it.
     */
    @FormUrlEncoded
    @POST("payment/tran/query/result/")
    Observable<QueryTransactionResultResult> queryTransactionResult(
            @Field("transactionNumber") String transactionNumber);

    /**
     * Reports a transaction as cancelled using the same transactionNumber key as the query above.
     */
    @FormUrlEncoded
    @POST("payment/cancelled/")
    Observable<ApiResult> transactionCancelled(@Field("transactionNumber") String transactionNumber);
}
