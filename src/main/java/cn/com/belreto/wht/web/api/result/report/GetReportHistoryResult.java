package cn.com.belreto.wht.web.api.result.report;

import cn.com.belreto.wht.web.api.result.ApiDataResult;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import java.util.List;

/**
 * One page of the list, by offset and size; a page shorter than the size is the last.
 */
public class GetReportHistoryResult extends ApiDataResult<List<ReportListVO>> {

    public GetReportHistoryResult(boolean isSuccess, List<ReportListVO> data, String message) {
        super(isSuccess, data, message);
    }

    public GetReportHistoryResult(List<ReportListVO> data) {
        super(data);
    }

    public GetReportHistoryResult(String message) {
        super(message);
    }
}
