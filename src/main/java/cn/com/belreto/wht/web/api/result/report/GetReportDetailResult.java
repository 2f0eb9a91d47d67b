/*
 * Typed envelope whose data is one report detail object. Its constructors forward to
 * ApiDataResult, where a failure carries only the message.
 */
package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;

public class GetReportDetailResult extends ApiDataResult<ReportDetailVO> {

    public GetReportDetailResult(boolean isSuccess, ReportDetailVO data, String message) {
        super(isSuccess, data, message);
    }

    public GetReportDetailResult(ReportDetailVO data) {
        super(data);
    }

    public GetReportDetailResult(String message) {
        super(message);
    }
}
