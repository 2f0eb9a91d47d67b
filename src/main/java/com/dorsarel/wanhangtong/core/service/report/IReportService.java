package com.dorsarel.wanhangtong.core.service.report;

import android.content.Context;

import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.dorsarel.wanhangtong.core.service.IBaseService;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;

/**
 * Every method here is asynchronous: it returns at once and hands the result, an error or an API
 * failure message to the given ServiceObserver.
 */
public interface IReportService extends IBaseService {

    /**
     * Returns the service itself, so a request can be chained straight after it, e.g.
     * withContext(ctx).getLatestReport(observer).
     */
    IReportService withContext(Context context);

    /**
     * Description: 获取报到详情
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    void getReportDetail(String reportId, ServiceObserver<ReportDetailVO> serviceObserver);

    /**
     * 获取当前最新的一条报到
     *
     * @param serviceObserver Observer
     */
    void getLatestReport(ServiceObserver<ReportListVO> serviceObserver);

    /**
     * Description: 获取报到历史
     *
     * @param offset          起始记录数
     * @param size            每页显示记录数
     * @param serviceObserver Observer
     */
    void getReportHistory(int offset, int size, ServiceObserver<GetReportHistoryResult> serviceObserver);

    /**
     * Description: 检测是否存在未完成的报到
     *
     * @param serviceObserver Observer
     */
    void hasUnfinishedReport(ServiceObserver<Boolean> serviceObserver);

    /**
     * Description: 发起报到
     *
     * @param newReportBean   报到数据
     * @param serviceObserver Observer
     */
    void submitReport(NewReportBean newReportBean, ServiceObserver<SubmitReportResult> serviceObserver);

    /**
     * Description: 取消报到
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    void cancelReport(String reportId, ServiceObserver<Boolean> serviceObserver);

    /**
     * Description: 删除报到
     *
     * @param reportId        报到ID
     * @param serviceObserver Observer
     */
    void deleteReport(String reportId, ServiceObserver<Boolean> serviceObserver);
}
