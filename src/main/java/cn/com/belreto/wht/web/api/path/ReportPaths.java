/*
 * Holds paths under report/, split between action paths such as submit/ and cancel/ and paths
 * under report/page/. The flotilla paths come in two kinds: page paths under report/page/ and a
 * submit path under report/flotilla/.
 */
package cn.com.belreto.wht.web.api.path;

public class ReportPaths {
    public static final String CANCEL_REPORT = "report/cancel/";
    public static final String DELETE_REPORT = "report/delete/";
    public static final String FLOTILLA_REPORT_DETAIL_PAGE = "report/page/flotilla/detail/";
    public static final String GET_LATEST_REPORT = "report/latest/";
    public static final String GET_REPORT_DETAIL = "report/detail/";
    public static final String GET_REPORT_HISTORY = "report/history/";
    public static final String GET_UNFINISHED_MAN_REG_PASSLOCK_ORDER = "report/getUnfinishedManRegPasslockOrder/";
    public static final String HAS_UNFINISHED_REPORT = "report/hasUnfinished/";
    /**
     * The barge/ and confirm/ paths nest under NEW_FLOTILLA_REPORT_PAGE, so they share its
     * newFlotilla segment, which is camelCase unlike flotilla in the other paths.
     */
    public static final String NEW_FLOTILLA_REPORT_BARGE_PAGE = "report/page/newFlotilla/barge/";
    public static final String NEW_FLOTILLA_REPORT_CONFIRM_PAGE = "report/page/newFlotilla/confirm/";
    public static final String NEW_FLOTILLA_REPORT_PAGE = "report/page/newFlotilla/";
    private static final String REPORT = "report";
    public static final String SUBMIT_FLOTILLA_REPORT = "report/flotilla/submit/";
    public static final String SUBMIT_REPORT = "report/submit/";
}
