/*
 * Typed envelope for a report submission; its constructors forward to ApiDataResult, and when
 * built from a message, success is false and no report is present.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

/**
 * Data is the new report.
 */
public class SubmitReportResult extends ApiDataResult<ReportListVO> {

    public SubmitReportResult(boolean isSuccess, ReportListVO data, String message) {
        super(isSuccess, data, message);
    }

    public SubmitReportResult(ReportListVO data) {
        super(data);
    }

    public SubmitReportResult(String message) {
        super(message);
    }
}
