/*
 * Checks the report detail screen: it reuses the history test's helpers to submit one report and
 * open the report tab, clicks the detail button on the first latest-report row, then builds the
 * detail activity from the intent that click started.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.nextStarted;
import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.openReportTab;
import static com.dorsarel.wanhangtong.app.ui.report.ReportHistoryActivityTest.row;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsarel.wanhangtong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportDetailActivityTest {

    @Test
    public void detailShowsShipLockDirectionAndAmount() {
        // openReportTab has already waited for row 0 to be laid out, so the button exists; the
        // click only queues the navigation, which nextStarted waits for.
        row(openReportTab().getView(), R.id.rlv_latest_report, 0).findViewById(R.id.btn_report_detail).performClick();
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, nextStarted()).setup().get();

        assertEquals("一号船闸", property(detail.reportDetailLL, "船闸"));
        assertEquals("下行", property(detail.reportDetailLL, "报到方向"));
        assertEquals("375.00", property(detail.reportDetailLL, "金额（元）"));
    }

    /**
     * Returns the value text of the first row whose label equals name, or null when no row
     * matches, so a missing row fails the assertEquals instead of throwing.
     */
    private static String property(LinearLayout rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_object_property_name)).getText().toString())) {
                return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_object_property_value)).getText().toString();
            }
        }
        return null;
    }
}
