/*
 * Holds three paths under repayment/, each ending in a slash and written out in full rather than
 * built from REPAYMENT.
 */
package cn.com.belreto.wht.web.api.path;

public final class RepaymentPaths {
    public static final String GET_REPAYMENT_DETAIL = "repayment/detail/";
    public static final String GET_REPAYMENT_HISTORY = "repayment/history/";
    public static final String GET_UNPAID_REPAYMENT_ORDER = "repayment/getUnpaidRepaymentOrder/";
    private static final String REPAYMENT = "repayment";
}
