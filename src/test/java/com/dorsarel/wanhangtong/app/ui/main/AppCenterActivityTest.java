/*
 * Robolectric tests of the app centre, where home's shortcut buttons are chosen, on a 1000dp-tall
 * screen. The first test opens it from home's more button, enters edit mode, removes one button,
 * adds one, hits the limit toast and saves; outside edit mode a tap opens a page, and home and a
 * fresh app centre then show the saved choice. The second drags a button to a new place and checks
 * that saving keeps the order shown. names() reads the texts of the grid's laid-out children;
 * touch() sends one motion event and then lets a long-press delay pass.
 */
package com.dorsarel.wanhangtong.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.fragment.Screens;
import com.dorsarel.wanhangtong.app.ui.web.CommonWebActivity;
import com.dorsarel.wanhangtong.constant.SharedPreferencesConstants;
import com.dorsarel.wanhangtong.testing.TestServer;
import com.dorsarel.wanhangtong.utils.CacheUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AppCenterActivityTest {

    /** The names the grid shows, or only those marked as chosen. */
    private static List<String> names(RecyclerView grid, boolean markedOnly) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            View mark = item.findViewById(R.id.mark);
            // With markedOnly a child counts only when its mark exists, is VISIBLE and has a
            // width, as a zero-width mark is not seen; without it every child is listed.
            if (!markedOnly || mark != null && mark.getVisibility() == View.VISIBLE && mark.getWidth() > 0) {
                names.add(((TextView) item.findViewById(R.id.text)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void editsAddsRemovesAndSavesTheButtonsHomeThenShows() {
        TestServer.start();
        Screens.loginAs("ship01");
        MainActivity main = Screens.open(0);
        RecyclerView home = main.findViewById(R.id.rlv_home_apps);
        Screens.tap(home, "更多");
        Screens.settle();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        AppCenterActivity center = Robolectric.buildActivity(AppCenterActivity.class, opened.intent).setup().get();
        Screens.settle();
        // The app centre starts with the same ten selected entries home shows by default.
        assertEquals(10, center.selectedAppButtonsRLV.getAdapter().getItemCount());

        TextView action = center.findViewById(R.id.tv_head_action);
        assertEquals("编辑", action.getText().toString());
        action.performClick();
        assertEquals("保存", action.getText().toString());
        assertEquals(View.VISIBLE, center.myMenuNoteTV.getVisibility());
        Screens.settle();

        // 移除一个，再从全部应用中添加一个；已满10个时不能再添加
        RecyclerView selected = center.selectedAppButtonsRLV;
        // names() lists children in order, so its index is also the child index of the item to
        // remove.
        View remove = selected.getChildAt(names(selected, false).indexOf("新增普票开票信息")).findViewById(R.id.btn);
        // A zero width would mean the remove button is not shown in edit mode.
        assertTrue(remove.getWidth() > 0);
        remove.performClick();
        Screens.settle();
        Screens.tap(center.allAppButtonsRLV, "船闸简介");
        Screens.settle();
        // With one removed and one added the selection is back at its limit, so this add is
        // refused with the toast and 待闸船舶数 is never saved.
        Screens.tap(center.allAppButtonsRLV, "待闸船舶数");
        Screens.settle();
        assertTrue(Screens.toasts().contains("选中的应用不能超过9个"));
        action.performClick();
        assertEquals("编辑", action.getText().toString());
        // Saving writes the choice to the HOME_APP_BUTTONS preference, checked here by the names
        // it contains.
        String saved = CacheUtil.getString(center, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, "");
        assertTrue(saved.contains("船闸简介") && !saved.contains("新增普票开票信息") && !saved.contains("待闸船舶数"));

        // 非编辑状态下点击即打开
        Screens.settle();
        // Earlier intents are cleared so the next one read is the one this tap starts.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Screens.tap(center.allAppButtonsRLV, "船闸简介");
        assertEquals(CommonWebActivity.class.getName(), shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName());

        center.findViewById(R.id.tv_head_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(center).getResultCode());
        // Robolectric does not deliver the result itself, so it is handed to home, which then
        // reloads its buttons from the saved preference.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        Screens.settle();
        List<String> shown = names(home, false);
        assertTrue(shown.toString(), shown.contains("船闸简介") && !shown.contains("新增普票开票信息"));
        // The more button stays last after the reload.
        assertEquals("更多", shown.get(shown.size() - 1));

        // 再次打开：保存的应用已选中（与之相邻的“平均闸次时间”未选中）
        AppCenterActivity again = Robolectric.buildActivity(AppCenterActivity.class).setup().get();
        Screens.settle();
        assertEquals(Arrays.asList("新增申报", "申报记录", "过闸记录", "补缴费", "待闸信息", "排档信息", "预调度计划", "开票管理", "船闸简介"),
                names(again.allAppButtonsRLV, true));
    }

    /** One touch event on the grid at this point, then a long press's time */
    private static void touch(RecyclerView grid, int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the grid, since the event goes straight to its
        // dispatchTouchEvent.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
        // After the DOWN, advancing the looper clock past the long-press timeout is what turns the
        // touch into a long press that starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    @Test
    public void aDragSavesTheOrderTheGridShows() {
        TestServer.start();
        Screens.loginAs("ship01");
        Screens.open(0);
        AppCenterActivity center = Robolectric.buildActivity(AppCenterActivity.class).setup().get();
        Screens.settle();
        center.findViewById(R.id.tv_head_action).performClick();
        Screens.settle();

        // 长按“新增普票开票信息”，向左拖过“补缴费”的左边
        RecyclerView selected = center.selectedAppButtonsRLV;
        // Child 8 is the last button before more; before the drag children 6 to 8 are 补缴费, 开票管理
        // and 新增普票开票信息.
        View dragged = selected.getChildAt(8);
        float[] from = {dragged.getLeft() + dragged.getWidth() / 2f, dragged.getTop() + dragged.getHeight() / 2f};
        // from[0] minus dragged.getLeft() is half the width, so to[0] is child 6's left plus half
        // a width minus 10: the dragged view's left edge lands 10px left of child 6.
        float[] to = {from[0] - dragged.getLeft() + selected.getChildAt(6).getLeft() - 10, from[1]};
        touch(selected, MotionEvent.ACTION_DOWN, from);
        touch(selected, MotionEvent.ACTION_MOVE, to);
        touch(selected, MotionEvent.ACTION_MOVE, to);
        touch(selected, MotionEvent.ACTION_UP, to);
        Screens.settle();
        List<String> shown = names(selected, false);
        // Moving child 8 to position 6 shifts 补缴费 and 开票管理 one place right, while 过闸记录 and more
        // keep their places.
        assertEquals(Arrays.asList("过闸记录", "新增普票开票信息", "补缴费", "开票管理", "更多"), shown.subList(5, 10));

        center.findViewById(R.id.tv_head_action).performClick();
        Screens.settle();
        // Saving through the header action must make a newly opened home show the same order as
        // the grid.
        assertEquals(shown, names(Screens.open(0).findViewById(R.id.rlv_home_apps), false));
    }
}
