/*
 * Holds two paths under passlock/, one nested three segments deep in history/shipfinished/.
 */
package cn.com.belreto.wht.web.api.path;

public class PasslockPaths {
    public static final String GET_PASSLOCK_ORDER_INVOICES = "passlock/getPasslockOrderInvoices/";
    public static final String GET_SHIP_FINISHED_PASSLOCK_HISTORY = "passlock/history/shipfinished/";
    private static final String PASSLOCK = "passlock";
}
