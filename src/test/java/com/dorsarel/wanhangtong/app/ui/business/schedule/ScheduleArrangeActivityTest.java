/*
 * Robolectric test of the schedule arrangement screen against the test server. ship01 sees the
 * no-arrangement text, while allow01 sees its batch and position, a one-row diagram whose first
 * cell is orange_light and second white_light. The same row is then rebound with one column and
 * back with two, and the second cell and its separator must be visible again.
 */
package com.dorsarel.wanhangtong.app.ui.business.schedule;

import static com.dorsarel.wanhangtong.app.ui.main.fragment.Screens.openFromHome;
import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.business.schedule.adapter.ScheduleArrangeDiagramAdapter;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleArrangeActivityTest {

    @Before
    public void setUp() {
        // Each test opens screens that read their data from this server, so it is started first.
        TestServer.start();
    }

    @Test
    public void highlightsTheAccountsShipInItsArrangement() {
        ScheduleArrangeActivity notArranged = openFromHome("ship01", 3, ScheduleArrangeActivity.class);
        // The info text is filled from a server answer, so the test waits for it rather than
        // reading it at once.
        idleUntil(() -> "当前没有您的排档信息".equals(notArranged.scheduleArrangeInfoTV.getText().toString()));

        ScheduleArrangeActivity arrange = openFromHome("allow01", 3, ScheduleArrangeActivity.class);
        RecyclerView diagram = arrange.scheduleArrangeDiagramRLV;
        // allow01's diagram has one row; waiting for it lets the server answer arrive before the
        // views are read.
        idleUntil(() -> diagram.getChildCount() == 1);
        assertEquals("闸次：20260101-01    本船位置：1排左", arrange.scheduleArrangeInfoTV.getText().toString());
        View row = diagram.getChildAt(0);
        assertEquals("皖航货003", ((TextView) row.findViewById(R.id.tv_schedule_arrange_first_ship_name)).getText().toString());
        assertEquals("皖运111", ((TextView) row.findViewById(R.id.tv_schedule_arrange_second_ship_name)).getText().toString());
        assertEquals(arrange.getColor(R.color.orange_light), background(row, R.id.cl_schedule_arrange_first));
        assertEquals(arrange.getColor(R.color.white_light), background(row, R.id.cl_schedule_arrange_second));

        // 一列绑定过的行再按两列绑定时，第二列重新显示
        ScheduleArrangeDiagramAdapter adapter = (ScheduleArrangeDiagramAdapter) diagram.getAdapter();
        // With one column the second cell becomes GONE; the wait below confirms that binding took
        // place before switching back.
        adapter.setColumns(1);
        adapter.notifyDataSetChanged();
        idleUntil(() -> diagram.getChildAt(0).findViewById(R.id.cl_schedule_arrange_second).getVisibility() == View.GONE);
        adapter.setColumns(2);
        adapter.notifyDataSetChanged();
        // Waits until the relayout after notifyDataSetChanged is done, so the row read next is
        // bound with two columns.
        idleUntil(() -> !diagram.isLayoutRequested());
        assertEquals(View.VISIBLE, diagram.getChildAt(0).findViewById(R.id.cl_schedule_arrange_second).getVisibility());
        assertEquals(View.VISIBLE, diagram.getChildAt(0).findViewById(R.id.separator_line_first).getVisibility());
    }


    /**
     * Colour of a view's background in the row; the cast expects a plain ColorDrawable and throws
     * ClassCastException on anything else.
     */
    private static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }
}
