/*
 * Shows the logged-in ship's report records as a paged list and routes each item's actions.
 * initView looks up the account and report services through ARouter, builds the mask and the
 * ReportListActions helper, and wires the adapter's item callbacks; initData then loads the first
 * page. loadReports fetches a page at a given offset into the reports list handed to the adapter,
 * and then notifies the adapter, which refreshes the view. Every item action that changes a report
 * reloads from offset 0, while the load-more text appends the next page.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.report.GetReportHistoryResult;
import cn.com.belreto.wht.web.api.vo.report.ReportDetailVO;
import cn.com.belreto.wht.web.api.vo.report.ReportListVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.OnReportListItemClickListener;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.ReportListActions;
import com.dorsarel.wanhangtong.app.ui.component.reportlist.ReportListItemAdapter;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申报记录：分页显示本船的申报记录，点击条目查看申报详情，条目上可缴费、取消或删除申报
 */
@Route(path = "/ui/report/history")
public class ReportHistoryActivity extends BaseFrameActivity {

    public static final String TAG = ReportHistoryActivity.class.getName();

    // 每页显示记录数
    private static final int PAGE_SIZE = 10;

    private Context mContext;

    IAccountService accountService;
    IReportService reportService;

    RecyclerView reportHistoryRLV;
    TextView loadMoreTV;

    private MaskDialogUtils maskDialogUtils;
    /**
     * Runs pay, cancel and delete for a single report. It is given a callback that rebuilds the
     * list from the first page.
     */
    private ReportListActions reportListActions;

    /**
     * 已加载的申报记录
     */
    private final List<ReportListVO> reports = new ArrayList<>();

    private ReportListItemAdapter reportsAdapter;

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_report_history, null);
    }

    @Override
    protected void bindView() {
        reportHistoryRLV = findViewById(R.id.rlv_report_history);
        loadMoreTV = findViewById(R.id.tv_report_history_more);

        loadMoreTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        reportService = ARouter.getInstance().navigation(IReportService.class);
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();
        // The reload callback passes offset 0, so any pages already appended with load more are
        // discarded and only the first page is shown again.
        reportListActions = new ReportListActions(new AlertDialogUtils.Builder().context(mContext).build(), maskDialogUtils, () -> loadReports(0));

        setToolbarTitle(getResources().getString(R.string.report_history_title));

        reportHistoryRLV.setLayoutManager(new LinearLayoutManager(mContext));
        reportsAdapter = new ReportListItemAdapter(mContext, reports);
        reportHistoryRLV.setAdapter(reportsAdapter);
        reportHistoryRLV.setItemAnimator(new DefaultItemAnimator());

        // Each callback receives the adapter position. A tap on the row and a tap on the detail
        // button both open the detail, and refresh reloads page one.
        reportsAdapter.setOnReportListItemClickListener(new OnReportListItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                showReportDetail(position);
            }

            @Override
            public void onRefresh(View view, int position) {
                loadReports(0);
            }

            @Override
            public void onDelete(View view, int position) {
                reportListActions.deleteReport(reportsAdapter.getItem(position));
            }

            @Override
            public void onPay(View view, int position) {
                reportListActions.showReportPay(reportsAdapter.getItem(position));
            }

            @Override
            public void onDetail(View view, int position) {
                showReportDetail(position);
            }

            @Override
            public void onCancel(View view, int position) {
                reportListActions.cancelReport(reportsAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        loadReports(0);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(loadMoreTV)) {
            // The count of records already held is the offset; e.g. after two full pages of 10,
            // the next request starts at 20.
            loadReports(reports.size());
        }
    }

    /**
     * 加载一页申报记录
     *
     * @param offset 已加载的记录数，为0时重新加载
     */
    private void loadReports(int offset) {
        // The mask is hidden only in onCompleted, which closes it whether the request succeeded or
        // failed.
        maskDialogUtils.showMask();
        reportService.getReportHistory(offset, PAGE_SIZE, new ServiceObserver<GetReportHistoryResult>() {
            @Override
            public void onSuccess(Context context, GetReportHistoryResult result) {
                List<ReportListVO> page = result.getData();
                // The list is cleared only after a successful response, so a failed reload from
                // offset 0 leaves the records already shown in place.
                if (offset == 0) {
                    reports.clear();
                }
                // A null page counts as empty: nothing is appended, and the load-more text is
                // hidden below.
                if (page != null) {
                    reports.addAll(page);
                }
                reportsAdapter.notifyDataSetChanged();

                // 不足一页时已是最后一页
                loadMoreTV.setVisibility(page != null && page.size() == PAGE_SIZE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(String.format("申报记录加载失败：%s", errorMessage));
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 申报详情
     *
     * @param position
     */
    private void showReportDetail(int position) {
        // A null item makes the tap do nothing.
        ReportListVO reportListVO = reportsAdapter.getItem(position);
        if (reportListVO != null) {

            // The login account decides the detail page. Flotilla accounts open a web page keyed
            // by reportId; other accounts fetch the detail first.
            AccountInfoBean accountInfoBean = accountService.loadLoginAccount();

            // 编队申报详情页
            if (ServiceConstants.AccountShipClassFlag.FLOTILLA.equals(accountInfoBean.getIsFlotilla())) {
                ARouter.getInstance().build("/ui/web/common")
                        .withString("url", "report/page/flotilla/detail/?reportId=" + reportListVO.getReportId())
                        .navigation();

            }
            // 大船申报详情页
            else {
                maskDialogUtils.showMask();
                // The detail is fetched here and handed to the native page as JSON through the
                // reportDetailJson extra, next to its reportId.
                reportService.getReportDetail(reportListVO.getReportId(), new ServiceObserver<ReportDetailVO>() {
                    @Override
                    public void onSuccess(Context context, ReportDetailVO result) {
                        // A successful call with no body shows a toast instead of opening an empty
                        // detail page.
                        if (result != null) {
                            ARouter.getInstance().build("/ui/report/detail")
                                    .withString("reportId", result.getReportId())
                                    .withString("reportDetailJson", new Gson().toJson(result))
                                    .navigation();
                        } else {
                            ToastUtils.showLong("未获取到申报详情信息，请稍后再试。");
                        }
                    }

                    @Override
                    public void onFailed(Context context, String errorMessage) {
                        ToastUtils.showLong(String.format("申报详情获取失败：%s", errorMessage));
                    }

                    @Override
                    public void onCompleted(Context context) {
                        maskDialogUtils.hideMask();
                    }
                });
            }
        }
    }
}
