/*
 * Holds three key strings naming a payment order and a source object by id and type code.
 */
package cn.com.belreto.wht.web.api.param.repayment;

public final class RepaymentParams {
    public static final String PAYMENT_ORDER_ID = "paymentOrderId";
    public static final String SOURCE_OBJECT_ID = "sourceObjectId";
    public static final String SOURCE_OBJECT_TYPE_CODE = "sourceObjectTypeCode";
}
