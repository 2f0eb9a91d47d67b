/*
 * Drives the report history screen against the test server and holds static helpers that the other
 * report tests import. openReportTab logs in ship01, submits one report through the report
 * service, keeps its id in a static field and opens the main screen on its report page. row and
 * nextStarted then poll until a list row or a launched activity's intent appears. Each test
 * follows the same order: open the tab, click, wait for the started intent, and build the next
 * activity from that intent.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static com.dorsarel.wanhangtong.core.Calls.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.Screens;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportHistoryActivityTest {

    @Test
    public void historyListsTheReportAndOpensItsDetail() {
        ReportFragment fragment = openReportTab();
        // Clicking row 1 of the function list is expected to start ReportHistoryActivity;
        // nextStarted waits for that launch.
        row(fragment.getView(), R.id.rlv_function, 1).performClick();
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class, nextStarted()).setup().get();

        View item = row(history.getWindow().getDecorView(), R.id.rlv_report_history, 0);
        assertEquals("一号船闸 无货", ((TextView) item.findViewById(R.id.tv_report_info)).getText().toString());
        // The history holds only the report submitted by openReportTab, so the count is 1.
        assertEquals(1, history.reportHistoryRLV.getAdapter().getItemCount());
        item.findViewById(R.id.btn_report_detail).performClick();
        Intent detail = nextStarted();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the id the server returned on submit, read back from the
        // static field that openReportTab set.
        assertEquals(submittedReportId, detail.getStringExtra("reportId"));
    }

    @Test
    public void historyRowsPayCancelAndDelete() {
        ReportFragment fragment = openReportTab();
        row(fragment.getView(), R.id.rlv_function, 1).performClick();
        ReportHistoryActivity history = Robolectric.buildActivity(ReportHistoryActivity.class, nextStarted()).setup().get();
        View root = history.getWindow().getDecorView();

        // Each action fetches row 0 again through row, because the list may rebind or replace the
        // row view after the previous action changed the data.
        row(root, R.id.rlv_report_history, 0).findViewById(R.id.btn_report_pay).performClick();
        ReportPayActivity pay = Robolectric.buildActivity(ReportPayActivity.class, nextStarted()).setup().get();
        assertEquals("应缴金额：375.00 元", pay.payAmountTV.getText().toString());

        row(root, R.id.rlv_report_history, 0).findViewById(R.id.btn_report_cancel).performClick();
        // Cancelling must surface this confirmation text before the row's status line is checked
        // for the cancelled and unpaid state.
        assertEquals("申报已取消。", Screens.confirm());
        assertEquals("已取消 未支付", ((TextView) row(root, R.id.rlv_report_history, 0).findViewById(R.id.tv_report_status)).getText().toString());

        row(root, R.id.rlv_report_history, 0).findViewById(R.id.btn_report_delete).performClick();
        assertEquals("申报记录删除成功。", Screens.confirm());
        // After delete the single report is gone, so the adapter is empty.
        assertEquals(0, history.reportHistoryRLV.getAdapter().getItemCount());
    }

    /**
     * Overwritten on every openReportTab call, so it always holds the id of the latest submission.
     */
    static String submittedReportId;

    /** ship01 登录并提交一条申报（一号船闸，下行，空船），打开主界面的过闸申报页，等到最近申报显示 */
    static ReportFragment openReportTab() {
        // Order matters: the server first, then a saved login, then the submission, and only then
        // the main screen, so the latest-report list already contains this report.
        TestServer.start();
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login("ship01"));
        NewReportBean report = new NewReportBean();
        report.setShipLockId("L001");
        report.setDirection(ServiceConstants.Direction.DOWN);
        report.setShipLoadState(ServiceConstants.ShipLoadState.EMPTY);
        report.setReservedFreeboard(0.8);
        report.setCargoTypeCode("0000");
        // ok runs the callback-style submit and hands back its result, so the report id is read
        // only after the server has answered.
        SubmitReportResult submitted = ok(o -> ARouter.getInstance().navigation(IReportService.class).submitReport(report, o));
        submittedReportId = submitted.getData().getReportId();

        // The page extra 2 is what this helper uses to land on the report page; the fragment is
        // then looked up among those the main activity holds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page", 2)).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportFragment) {
                // Waiting for row 0 of the latest list guarantees that the fragment's data has
                // loaded before any caller clicks.
                row(fragment.getView(), R.id.rlv_latest_report, 0);
                return (ReportFragment) fragment;
            }
        }
        // Reached only when none of the main activity's fragments is a ReportFragment.
        throw new AssertionError("no ReportFragment");
    }

    /** 列表中第 position 行的视图，等到数据加载并布局之后 */
    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // One-element array, so the polling lambda can hand the found view out; a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        idleUntil(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The wait ends only once a holder exists at that adapter position, which means the
            // data has arrived and the row has been laid out.
            return (row[0] = holder == null ? null : holder.itemView) != null;
        });
        return row[0];
    }

    /** 下一个启动的界面（ARouter 在主线程空闲后才启动） */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // Each call consumes one intent from the application's queue of started activities, so two
        // calls return two successive launches.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
