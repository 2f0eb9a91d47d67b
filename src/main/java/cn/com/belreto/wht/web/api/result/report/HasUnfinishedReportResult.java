/*
 * Typed envelope whose data is a boxed Boolean. A failure leaves it null, so unboxing it without
 * checking isSuccess throws NullPointerException.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;

public class HasUnfinishedReportResult extends ApiDataResult<Boolean> {

    public HasUnfinishedReportResult(boolean isSuccess, Boolean data, String message) {
        super(isSuccess, data, message);
    }

    public HasUnfinishedReportResult(Boolean data) {
        super(data);
    }

    public HasUnfinishedReportResult(String message) {
        super(message);
    }
}
