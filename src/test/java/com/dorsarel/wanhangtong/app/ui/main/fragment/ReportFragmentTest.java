/*
 * Tests the report page of MainActivity (page 2). Tapping the first function entry either blocks
 * with an alert or starts NewReportActivity. The latest-report card follows submit, cancel,
 * refresh and delete. Reports are submitted directly through IReportService with Calls.ok, outside
 * the UI, and the page then reads them from the server. The h1000dp qualifier gives the lists room
 * to lay out their items, so findViewHolderForAdapterPosition(0) can return a holder.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.result.report.SubmitReportResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.report.NewReportActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.core.service.report.bean.NewReportBean;
import com.dorsarel.wanhangtong.testing.TestServer;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ReportFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Logs in first, then builds a fresh MainActivity on the report page and returns its
     * ReportFragment; each call creates a new activity.
     */
    private static ReportFragment openAs(String loginName) {
        Screens.loginAs(loginName);
        return Screens.page(Screens.open(2), ReportFragment.class);
    }

    @Test
    public void newReportStopsABlockedShipLowCreditAndAnUnfinishedReport() {
        // Each pair is an account and the start of the alert it should get. Prefixes are compared
        // because some messages continue with further text.
        String[][] cases = {
                {"blocked01", "当前船舶已被暂停使用过闸服务，将于 2099/12/31 "},
                {"credit01", "当前船舶信用等级为 “D”，该等级不享受过闸远程申报"},
                {"flotilla01", "您有未完成的过闸申报，请勿重复申报。"}};
        for (String[] c : cases) {
            openAs(c[0]).functionRLV.findViewHolderForAdapterPosition(0).itemView.performClick();
            Screens.settle();
            // The actual message is the assertion text, so a failure shows what was really
            // displayed.
            assertTrue(Screens.latestAlertMessage(), Screens.latestAlertMessage().startsWith(c[1]));
        }

        openAs("ship01").functionRLV.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.settle();
        assertEquals(NewReportActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Submits an empty-boat report (cargo code 0000) for the logged-in account without going
     * through the screen, so the server already holds it when the page loads or refreshes.
     */
    private static void submit() {
        NewReportBean report = new NewReportBean();
        report.setShipLockId("L001");
        report.setDirection(ServiceConstants.Direction.UP);
        report.setShipLoadState(ServiceConstants.ShipLoadState.EMPTY);
        report.setReservedFreeboard(1.0);
        report.setCargoTypeCode("0000");
        Calls.<SubmitReportResult>ok(o -> ARouter.getInstance().navigation(IReportService.class).submitReport(report, o));
    }

    /**
     * Reads the status text of the first card of the latest-report list, looking the card up again
     * on each call.
     */
    private static String status(ReportFragment report) {
        View card = report.latestReportRLV.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) card.findViewById(R.id.tv_report_status)).getText().toString();
    }

    @Test
    public void latestReportCardRefreshesCancelsAndDeletes() throws Exception {
        Screens.loginAs("ship01");
        submit();
        ReportFragment report = Screens.page(Screens.open(2), ReportFragment.class);
        assertEquals(View.VISIBLE, report.latestReportContainerCL.getVisibility());
        assertEquals("待审核 未支付", status(report));

        // The card is looked up once and its buttons are clicked across several reloads, while
        // status() finds it afresh each time.
        View card = report.latestReportRLV.findViewHolderForAdapterPosition(0).itemView;

        card.findViewById(R.id.btn_report_cancel).performClick();
        // Screens.confirm clicks the positive button, settles the request and reload, and returns
        // the message of the alert that follows.
        assertEquals("申报已取消。", Screens.confirm());
        assertEquals("已取消 未支付", status(report));

        // This second submit bypasses the page, so the card keeps showing the cancelled report
        // until the refresh image is tapped and settled.
        submit();
        card.findViewById(R.id.tv_report_latest_report_image).performClick();
        Screens.settle();
        assertEquals("待审核 未支付", status(report));

        // After deleting the newest report, the earlier cancelled one is the latest again, so the
        // card returns to "已取消 未支付".
        card.findViewById(R.id.btn_report_delete).performClick();
        assertEquals("申报记录删除成功。", Screens.confirm());
        assertEquals("已取消 未支付", status(report));
    }
}
