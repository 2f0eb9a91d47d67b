/*
 * Robolectric tests of MainActivity against the test server. One logs ship01 in, checks home's
 * unread badge, latest notice and default buttons, then taps each tab and checks that only that
 * tab's fragment is on screen. Others check that a home button starts nothing for a guest but,
 * once logged in, starts MainActivity again on page 1; that saved home buttons are shown, reloaded
 * after an app-centre result and replaced by the defaults when the saved version is 1; and which
 * alert or page 新增申报 leads to for several accounts.
 */
package com.dorsarel.wanhangtong.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.MyFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ScheduleFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.Screens;
import com.dorsarel.wanhangtong.app.ui.report.NewReportActivity;
import com.dorsarel.wanhangtong.app.ui.web.CommonWebActivity;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.constant.AppButtonConstants;
import com.dorsarel.wanhangtong.constant.SharedPreferencesConstants;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.login.LoginService;
import com.dorsarel.wanhangtong.testing.TestServer;
import com.dorsarel.wanhangtong.utils.CacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fragment classes in tab order: TABS[i] is the fragment expected on screen after tapping tab
     * i.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, ScheduleFragment.class,
            ReportFragment.class, PublicInformationFragment.class, MyFragment.class};

    @Before
    public void startServer() {
        TestServer.start();
    }

    private static void login() {
        // Logs ship01 in through LoginService without the login screen, then stores the returned
        // account through IAccountService for the screens that follow.
        AccountInfoBean account = Calls.ok(observer -> LoginService.getInstance().login("ship01", "123456", observer));
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(account);
    }

    private static RecyclerView homeApps(MainActivity activity) {
        return activity.findViewById(R.id.rlv_home_apps);
    }

    @Test
    public void homeIsFilledFromTheServerAndEveryTabIsShown() {
        login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = activity.findViewById(R.id.tv_home_message_barge);
        ViewGroup notice = activity.findViewById(R.id.stv_notice);
        // The badge and the notice are both filled by server answers, so the test waits for both
        // before asserting.
        Calls.idleUntil(() -> badge.getVisibility() == View.VISIBLE
                && ((TextView) notice.getChildAt(0)).getText().length() > 0);

        // ship01 has two unread messages; the first latest notice; the default home buttons
        assertEquals("2", badge.getText().toString());
        assertEquals("关于一号船闸检修期间调整过闸安排的通知", ((TextView) notice.getChildAt(0)).getText().toString());
        // Ten home buttons, the default set, since nothing was saved for this account.
        assertEquals(10, homeApps(activity).getAdapter().getItemCount());
        assertEquals("新增申报", ((TextView) homeApps(activity).getChildAt(0).findViewById(R.id.text)).getText().toString());

        // For each tab, every fragment the manager holds must be on screen exactly when its class
        // is that tab's; getView() is expected to be non-null for each held fragment.
        for (int tab = TABS.length - 1; tab >= 0; tab--) {
            activity.mainTab.getChildAt(tab).performClick();
            // Runs posted work so the page switch finishes before getCurrentItem is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, activity.getCurrentItem());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                assertEquals(fragment.getClass().getSimpleName() + " on screen at tab " + tab,
                        fragment.getClass() == TABS[tab], fragment.getView().getGlobalVisibleRect(new Rect()));
            }
        }
    }

    @Test
    public void homeButtonChecksTheLoginThenOpensItsPage() {
        // Starts as a guest and keeps the controller, so the later intent can be delivered to this
        // same instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View scheduleButton = homeApps(activity).getChildAt(2);
        assertEquals("待闸信息", ((TextView) scheduleButton.findViewById(R.id.text)).getText().toString());

        // a guest is only told to log in
        scheduleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A guest's tap starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // logged in, the session is checked with the server and the main screen opens on page 1
        login();
        // The button from the guest check is clicked again; with a saved account it starts an
        // intent only after the server answers, hence the wait.
        scheduleButton.performClick();
        Calls.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Hands the started intent to the existing activity's onNewIntent, which must switch it to
        // page 1.
        controller.newIntent(next);
        assertEquals(1, activity.getCurrentItem());
    }

    @Test
    public void savedHomeButtonsAreShownReloadedAfterTheAppCenterAndDroppedWithAnOldVersion() {
        Context app = RuntimeEnvironment.getApplication();
        // A saved entry for the more button, whose uiPath leads to the app centre.
        String more = "{'id':'9999','name':'更多','image':'app_btn_more','uiType':'native','uiPath':'/ui/main/app_center'}";
        CacheUtil.putString(app, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, "[" + more + "]");
        // Stored with the current version so the saved one-button list is shown instead of the
        // defaults.
        CacheUtil.putString(app, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION,
                String.valueOf(AppButtonConstants.HOME_APP_BUTTONS_VERSION));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, homeApps(activity).getAdapter().getItemCount());

        // "more" opens the app centre for a result; a saved change reloads the buttons
        homeApps(activity).getChildAt(0).performClick();
        ShadowActivity.IntentForResult appCenter = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AppCenterActivity.class.getName(), appCenter.intent.getComponent().getClassName());
        // The preference changes while the app centre is open, so the reload on RESULT_OK must
        // read it again to show two buttons.
        CacheUtil.putString(app, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, "[" + more + "," + more + "]");
        shadowOf(activity).receiveResult(appCenter.intent, Activity.RESULT_OK, null);
        assertEquals(2, homeApps(activity).getAdapter().getItemCount());

        // With a saved version of 1, a new MainActivity shows the ten defaults and overwrites the
        // saved list with them.
        CacheUtil.putString(app, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS_VERSION, "1");
        assertEquals(10, homeApps(Robolectric.buildActivity(MainActivity.class).setup().get()).getAdapter().getItemCount());
        assertEquals(AppButtonConstants.DEFAULT_HOME_APP_BUTTONS,
                CacheUtil.getString(app, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, ""));
    }

    /** Home's 新增申报 as loginName taps it: the alert it shows, or the page it opens */
    private static String newReportFromHome(String loginName) {
        Screens.loginAs(loginName);
        // Child 0 of a freshly built home is the 新增申报 button.
        homeApps(Robolectric.buildActivity(MainActivity.class).setup().get()).getChildAt(0).performClick();
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No started activity means the checks stopped at an alert; otherwise the class and its
        // url extra are returned, url being null for the native report page.
        return next == null ? Screens.latestAlertMessage()
                : next.getComponent().getClassName() + " " + next.getStringExtra("url");
    }

    @Test
    public void homeNewReportGoesThroughTheReportChecks() {
        // Each login must meet a different outcome: three alerts, checked by their opening where
        // only that part is fixed, the web page report/page/newFlotilla/ for flotilla02, and
        // NewReportActivity with no url for ship01.
        assertTrue(newReportFromHome("blocked01").startsWith("当前船舶已被暂停使用过闸服务"));
        assertTrue(newReportFromHome("credit01").startsWith("当前船舶信用等级为 “D”"));
        assertEquals("您有未完成的过闸申报，请勿重复申报。", newReportFromHome("flotilla01"));
        assertEquals(CommonWebActivity.class.getName() + " report/page/newFlotilla/", newReportFromHome("flotilla02"));
        assertEquals(NewReportActivity.class.getName() + " null", newReportFromHome("ship01"));
    }
}
