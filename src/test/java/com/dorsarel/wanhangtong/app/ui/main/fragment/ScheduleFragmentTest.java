/*
 * Tests the schedule page of MainActivity (page 1): the queue list, the account's own numbers, the
 * highlighting of rows, and the alerts that explain a credit-point skip and a delayed passage. A
 * guest first sees an empty list; after login, a refresh loads the queue. A ship with no queue
 * entry gets a toast and can open the preschedule plan page. One test swaps the fragment's
 * scheduleService for an inline IScheduleService to feed a queue without the account's own item.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleArrangeResult;
import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;

import com.blankj.utilcode.util.ColorUtils;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.web.CommonWebActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;
import com.dorsarel.wanhangtong.testing.TestServer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ScheduleFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Text of the TextView with this id inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void refreshAfterLoginShowsTheQueueAndMyPositionAndExplainsSkipsAndDelays() {
        // Opened before any login, so the first load runs as a guest and the list starts empty.
        ScheduleFragment schedule = Screens.page(Screens.open(1), ScheduleFragment.class);
        RecyclerView list = schedule.scheduleShipListRLV;
        assertEquals(0, list.getAdapter().getItemCount());

        Screens.loginAs("flotilla01");
        // After logging in, this refresh tap is what loads the queue for flotilla01; settle waits
        // for the answer.
        schedule.refreshTV.performClick();
        Screens.settle();
        assertEquals("103", schedule.mySortNumberTV.getText().toString());
        assertEquals("2", schedule.myWaitingNumberTV.getText().toString());
        assertEquals(5, list.getAdapter().getItemCount());
        // 按调度号减前跳数排序，延迟过闸的排在最后；本船及船队的行高亮
        String[] ships = {"皖运101", "皖运105", "皖航船队002", "皖航驳201", "皖运102"};
        for (int i = 0; i < ships.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(ships[i], text(row, R.id.tv_schedule_ship_name));
            int color = ((ColorDrawable) row.findViewById(R.id.ll_schedule_item).getBackground()).getColor();
            // Compares two booleans, so the test fails if rows 2 or 3 lack orange_light, and also
            // if any other row has it.
            assertEquals(i == 2 || i == 3, color == ColorUtils.getColor(R.color.orange_light));
        }

        View skipped = list.findViewHolderForAdapterPosition(1).itemView;
        // Worked case: with a skip of 3, the alert below says the ship is ordered by 102, three
        // below its own schedule number, which puts it second in the list.
        assertEquals("+3", text(skipped, R.id.tv_schedule_ship_score_exchange));
        skipped.findViewById(R.id.tv_schedule_ship_score_exchange).performClick();
        assertEquals("信用积分兑换前跳 3 个调度号，实际按调度号 102 排序", Screens.latestAlertMessage());

        View delayed = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("延1.5h", text(delayed, R.id.tv_schedule_ship_delay_passlock));
        delayed.findViewById(R.id.tv_schedule_ship_delay_passlock).performClick();
        // Only the prefix is checked; the message continues with the rest of the expiry time.
        assertTrue(Screens.latestAlertMessage().startsWith("船舶延迟过闸管控失效时间：2099-12-3"));
    }

    @Test
    public void aQueueWithoutTheAccountsOwnItemIsStillListed() {
        Screens.loginAs("ship01");
        ScheduleFragment schedule = Screens.page(Screens.open(1), ScheduleFragment.class);
        // Gson's fromJson parses leniently, so the single-quoted JSON is accepted. The queue has
        // one item and none belonging to ship01.
        GetScheduleSortingResult queue = new Gson().fromJson(
                "{'sortingList':[{'id':'SI9','shipName':'皖运101','scheduleNumer':101,'skipNumber':0,'sortIndex':1}]}", GetScheduleSortingResult.class);
        // Assigned after the page's first load, so only the refresh below uses it. It answers
        // inline, calling onSuccess then onCompleted, with null as the first argument; the other
        // two methods do nothing.
        schedule.scheduleService = new IScheduleService() {
            @Override
            public void getScheduleSortingInfo(ServiceObserver<GetScheduleSortingResult> observer) {
                observer.onSuccess(null, queue);
                observer.onCompleted(null);
            }

            @Override
            public void getScheduleArrangeInfo(ServiceObserver<GetScheduleArrangeResult> observer) {
            }

            @Override
            public void init(Context context) {
            }
        };

        schedule.refreshTV.performClick();
        Screens.settle();
        assertEquals(1, schedule.scheduleShipListRLV.getAdapter().getItemCount());
        // Without its own item, the account's sort number shows 0, but the single queue item is
        // still listed.
        assertEquals("0", schedule.mySortNumberTV.getText().toString());
    }

    @Test
    public void aShipNotQueuedIsToldSoAndThePlanPageOpens() {
        Screens.loginAs("ship01");
        ScheduleFragment schedule = Screens.page(Screens.open(1), ScheduleFragment.class);
        // The toast comes from the load started by opening the page.
        assertTrue(Screens.toasts().contains("当前没有您的待闸信息"));
        assertEquals("0", schedule.mySortNumberTV.getText().toString());

        schedule.preschedulePlanBTN.performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The web page is passed as a relative path in the "url" extra.
        assertEquals("prescheduleplan/page/main/", web.getStringExtra("url"));
    }
}
