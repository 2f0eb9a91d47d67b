/*
 * Holds payment key strings; paymentOrderId has the same value as the constant of that name in
 * RepaymentParams.
 */
package cn.com.belreto.wht.web.api.param.payment;

public class PaymentParams {
    public static final String AMOUNT = "amount";
    public static final String PAYMENT_CHANNEL_CODE = "paymentChannelCode";
    public static final String PAYMENT_ORDER_ID = "paymentOrderId";
    public static final String TRANSACTION_NUMBER = "transactionNumber";
}
