package com.dorsarel.wanhangtong.app.ui.business.schedule;

import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleArrangeActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void highlightsTheAccountsShipInItsArrangement() {
        ScheduleArrangeActivity notArranged = openFromHome("ship01", 3, ScheduleArrangeActivity.class);
        idleUntil(() -> "当前没有您的排档信息".equals(notArranged.scheduleArrangeInfoTV.getText().toString()));

        ScheduleArrangeActivity arrange = openFromHome("allow01", 3, ScheduleArrangeActivity.class);
        RecyclerView diagram = arrange.scheduleArrangeDiagramRLV;
        idleUntil(() -> diagram.getChildCount() == 1);
        assertEquals("闸次：20260101-01    本船位置：1排左", arrange.scheduleArrangeInfoTV.getText().toString());
        View row = diagram.getChildAt(0);
        assertEquals("皖航货003", ((TextView) row.findViewById(R.id.tv_schedule_arrange_first_ship_name)).getText().toString());
        assertEquals("皖运111", ((TextView) row.findViewById(R.id.tv_schedule_arrange_second_ship_name)).getText().toString());
        assertEquals(arrange.getColor(R.color.orange_light), background(row, R.id.cl_schedule_arrange_first));
        assertEquals(arrange.getColor(R.color.white_light), background(row, R.id.cl_schedule_arrange_second));
    }

    /** 登录后在首页点击第 button 个应用按钮，返回打开的界面 */
    private static <T extends Activity> T openFromHome(String loginName, int button, Class<T> type) {
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login(loginName));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rlv_home_apps)).getChildAt(button).performClick();
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }
}
