/*
 * Holds paths under payment/, spelled out in full rather than joined from PAYMENT.
 */
package cn.com.belreto.wht.web.api.path;

public class PaymentPaths {
    /**
     * This value and CREATE_JFT_TRAN lack the trailing slash that CREATE_WFT_TRAN and the rest
     * carry.
     */
    public static final String CREATE_BOCOMPAY_TRAN = "payment/createbocompaytran";
    public static final String CREATE_JFT_TRAN = "payment/createjfttran";
    public static final String CREATE_WFT_TRAN = "payment/createwfttran/";
    public static final String GET_UNPAID_PAYMENT_ORDER = "payment/getUnpaidPaymentOrder/";
    private static final String PAYMENT = "payment";
    public static final String TRAN_CANCELLED = "payment/cancelled/";
    public static final String TRAN_QUERY_RESULT = "payment/tran/query/result/";
}
