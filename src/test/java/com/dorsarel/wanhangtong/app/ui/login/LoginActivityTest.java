/*
 * Robolectric tests of LoginActivity against the test server. A valid ship01 login starts
 * MainActivity and saves the account, whose name is then prefilled and offered in a history popup.
 * An empty password sets the field error; a wrong password or the face01 account gives a toast and
 * stays on the screen. The guest link opens MainActivity and finishes the login screen.
 */
package com.dorsarel.wanhangtong.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.app.ui.main.fragment.Screens;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The application's record of started activities, used to see whether the login screen moved
     * on.
     */
    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        TestServer.start();
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logsInWithASeededAccountThenOffersItAgain() throws Exception {
        LoginActivity login = open();
        login.loginNameET.setText("ship01");
        login.passwordET.setText("123456");
        login.btnLogin.performClick();
        // The login answer arrives asynchronously, so the test waits for a started activity before
        // reading it.
        Calls.idleUntil(() -> shadowApp.peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertEquals("张大明", ARouter.getInstance().navigation(IAccountService.class).loadLoginAccount().getBoaterName());

        // 再次打开：填入上次的账号，下拉列表中选取历史账号
        LoginActivity again = open();
        assertEquals("ship01", again.loginNameET.getText().toString());
        // Clearing the name means that only the chosen history row can put ship01 back.
        again.loginNameET.setText("");
        again.arrowDownIV.performClick();
        // Runs work posted by the arrow click before the popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        // popupWindow is private, so it is read by reflection; renaming that field breaks this
        // test.
        Field popup = LoginActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        PopupWindow window = (PopupWindow) popup.get(again);
        assertTrue(window.isShowing());
        ListView history = (ListView) window.getContentView();
        // Picking the first history row fills the name and closes the popup.
        history.performItemClick(history.getChildAt(0), 0, 0);
        assertEquals("ship01", again.loginNameET.getText().toString());
        assertFalse(window.isShowing());
    }

    @Test
    public void emptyPasswordShowsTheFieldError() {
        LoginActivity login = open();
        login.loginNameET.setText("ship01");
        login.passwordET.setText("");
        // The assertions follow the click without idling, so the empty-password check must happen
        // synchronously, before any server call.
        login.btnLogin.performClick();
        assertEquals("密码不能为空", login.passwordET.getError().toString());
        assertTrue(login.btnLogin.isClickable());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordOrAnUnverifiedFaceOnANewDeviceStaysOnLogin() {
        LoginActivity login = open();
        // Each case is name, password and the expected toast; both run on the same screen in turn,
        // so each must leave the button clickable for the next.
        for (String[] c : new String[][]{{"ship01", "654321", "登录失败：用户名或密码错误"}, {"face01", "123456", "未完成认证，请重新登录。"}}) {
            login.loginNameET.setText(c[0]);
            login.passwordET.setText(c[1]);
            login.btnLogin.performClick();
            Screens.settle();
            assertTrue(Screens.toasts().contains(c[2]));
            assertTrue(login.btnLogin.isClickable());
        }
        assertNull(shadowApp.getNextStartedActivity());
        // After both failures no account counts as logged in.
        assertFalse(ARouter.getInstance().navigation(IAccountService.class).isLogin());
    }

    @Test
    public void guestEntersMainAndLoginCloses() {
        LoginActivity login = open();
        login.tvGuest.performClick();
        // No idling here: the guest path must start MainActivity and finish within the click.
        assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
