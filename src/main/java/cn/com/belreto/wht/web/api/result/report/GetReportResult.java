/*
 * Typed envelope for one report entry. Null data can mean either that no report exists or that the
 * call failed; only isSuccess tells which.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

/**
 * Data is null when the ship has no report.
 */
public class GetReportResult extends ApiDataResult<ReportListVO> {

    public GetReportResult(boolean isSuccess, ReportListVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetReportResult(ReportListVO data) {
        super(data);
    }

    public GetReportResult(String message) {
        super(message);
    }
}
