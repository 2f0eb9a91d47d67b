/*
 * Drives the "my" page of MainActivity (page index 4) under Robolectric against TestServer, with
 * Screens doing the login, the page opening and the waiting for requests. One test checks the
 * profile, credit and unrated-passage count shown for ship01. It then logs out through the confirm
 * dialog and checks both the views and the account service. The other test checks that auth01 gets
 * an alert whose positive button starts SettingActivity. TestServer.start runs before each test so
 * that the requests the page starts get answers.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.app.ui.login.LoginActivity;
import com.dorsarel.wanhangtong.app.ui.setting.SettingActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    /**
     * Pops the oldest intent recorded by the shadow application and returns its target class name.
     * With nothing recorded, getNextStartedActivity returns null and the chained call throws, so
     * call it only after a launch is expected.
     */
    private static String startedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsProfileCreditAndUnratedCountThenLogsOut() {
        Screens.loginAs("ship01");
        MyFragment my = Screens.page(Screens.open(4), MyFragment.class);
        assertEquals("张大明", my.realNameTV.getText().toString());
        assertEquals("皖航货001", my.shipNameTV.getText().toString());
        assertEquals("单船", my.shipClassFlagTV.getText().toString());
        assertEquals("A", my.creditLevelTV.getText().toString());
        assertEquals("96", my.creditScoreTV.getText().toString());
        // The count in parentheses comes from the server's data for ship01, loaded when the page
        // opened.
        assertEquals("过闸评价 (待评价: 2)", my.passlockRatingTV.getText().toString());
        assertEquals(View.GONE, my.loginTV.getVisibility());

        my.logoutTV.performClick();
        // The logout dialog is answered by the text of its button: Screens.tap walks the decor
        // view and clicks the nearest clickable ancestor of the TextView showing "退出".
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        // Logout goes through a request, so the toast and visibilities are only read after settle
        // lets its answer arrive.
        Screens.settle();
        assertTrue(Screens.toasts().contains("退出成功，您仍可以使用游客身份浏览通知公告等信息。"));
        assertEquals(View.VISIBLE, my.loginTV.getVisibility());
        assertEquals(View.GONE, my.realNameTV.getVisibility());
        assertEquals(View.GONE, my.correlationLL.getVisibility());
        // Both the local login flag and a fresh session check must report logged out, which shows
        // the session itself was cleared and not only the views.
        assertFalse(ARouter.getInstance().navigation(IAccountService.class).isLogin());
        assertEquals("请先登录", Calls.call(ARouter.getInstance().navigation(IAccountService.class)::verifySession).failed);

        my.loginTV.performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity());
    }

    @Test
    public void anAccountThatMustAuthenticateIsSentToTheSettings() {
        Screens.loginAs("auth01");
        Screens.open(4);
        // Opening the page is enough to raise this alert for auth01; no click is needed.
        assertEquals("您的身份认证信息未认证或已过期，请在【设置】-【账号管理】中完成认证。", Screens.latestAlertMessage());
        Screens.latestAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SettingActivity.class.getName(), startedActivity());
    }
}
