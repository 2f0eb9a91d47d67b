/*
 * Exercises the settings, about and password-reset screens against the test server. The checks
 * cover four flows: entries open the expected native screens or web pages; the update check
 * offers, downloads and installs a newer package, or toasts when the app is current; a display
 * password unlocks the device ID dialog; and a password change is proven by logging in. click
 * idles the main looper after each click and returns the next started intent, and toast reads the
 * text from the toast's own view.
 */
package com.dorsarel.wanhangtong.app.ui.setting;

import static com.dorsarel.wanhangtong.core.Calls.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belreto.wht.web.api.path.CommonPaths;
import cn.com.belreto.wht.web.api.path.SettingPaths;

import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.app.ui.dialog.UpdateDialog;
import com.dorsarel.wanhangtong.app.ui.invoice.ManageInvoiceActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.login.LoginService;
import com.dorsarel.wanhangtong.testing.TestServer;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // Started before each test so the update check and login calls have a server to answer
        // them.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void entriesReachTheirTargets() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("v3.6.0", setting.settingUpdateVersionTV.getText().toString());

        assertWebPage(click(setting.settingPersonalInfoTV), SettingPaths.PERSONAL_INFO_PAGE);
        assertWebPage(click(setting.settingAccountManageTV), SettingPaths.ACCOUNT_MANAGE_PAGE);
        // Password and invoice entries open native activities, while the other entries open the
        // shared web page activity.
        assertEquals(PasswordResetActivity.class.getName(), click(setting.settingPasswordTV).getComponent().getClassName());
        assertEquals(ManageInvoiceActivity.class.getName(), click(setting.settingInvoiceTV).getComponent().getClassName());

        Intent about = click(setting.settingAboutTV);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("当前版本：v3.6.0", aboutActivity.appVersionTV.getText().toString());
        assertWebPage(click(aboutActivity.userServiceAgreementTV), CommonPaths.USER_SERVICE_AGREEMENT);
        assertWebPage(click(aboutActivity.privacy_policyTV), CommonPaths.PRIVACY_POLICY);
        click(aboutActivity.headBackTV);
        // The back button on the about screen only finishes that activity.
        assertTrue(aboutActivity.isFinishing());
    }

    @Test
    public void updateIsOfferedDownloadedAndInstalled() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.settingUpdateTV);
        // The update dialog appears only after the check has answered, so it is polled.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        UpdateDialog updateDialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前版本：v3.6.0    最新版本：v3.7.0",
                ((TextView) updateDialog.findViewById(R.id.tv_version)).getText().toString());

        updateDialog.findViewById(R.id.btn_ok).performClick();
        Intent[] install = new Intent[1];
        // The download runs asynchronously and the install intent is started only after it
        // finishes, hence the polling on the app's started activities.
        idleUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed out through the app's file provider, so the URI uses the provider
        // authority, and the file in the cache's update folder must not be empty.
        assertEquals("com.dorsarel.wanhangtong.fileprovider", install[0].getData().getAuthority());
        assertTrue(new File(app.getCacheDir(), "update/wanhangtong.apk").length() > 0);
    }

    @Test
    public void noUpdateWhenTheAppIsTheLatest() {
        // Setting the installed version code to 37 before the activity starts makes the check
        // report that no newer version exists.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(37);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.settingUpdateTV);
        idleUntil(() -> "当前版本V3.6.0，已经是最新版本".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void deviceIdIsShownOnlyAfterTheRightPassword() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A wrong password must give only the error toast; the right one then opens an alert whose
        // message is the device ID.
        enterDisplayPassword(setting, "0000");
        idleUntil(() -> "密码错误".equals(toast()));

        enterDisplayPassword(setting, "8888");
        String shown = "设备ID：" + DeviceUtils.getDeviceId(setting);
        // The ID alert appears after the password dialog is handled, so its message is polled.
        idleUntil(() -> shown.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }

    @Test
    public void passwordIsChangedOnTheServer() {
        Calls.login("ship01");
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        reset.originalPasswordET.setText("123456");
        reset.newPasswordET.setText("654321");
        reset.confirmPasswordET.setText("654320");
        click(reset.headActionTV);
        // The mismatched confirmation is rejected with an error on the confirm field, and the
        // activity stays open.
        assertEquals("两次输入的新密码不一致", reset.confirmPasswordET.getError().toString());

        reset.confirmPasswordET.setText("654321");
        click(reset.headActionTV);
        // The activity finishes only once the server has accepted the change.
        idleUntil(reset::isFinishing);
        assertEquals("密码修改成功", toast());
        // The old password now fails and the new one logs in, which shows the change reached the
        // server.
        assertEquals("用户名或密码错误", Calls.<AccountInfoBean>call(o -> LoginService.getInstance().login("ship01", "123456", o)).failed);
        Calls.<AccountInfoBean>ok(o -> LoginService.getInstance().login("ship01", "654321", o));
    }

    private void enterDisplayPassword(SettingActivity setting, String password) {
        click(setting.settingDeviceIdTV);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** 点击后返回下一个启动的界面（ButterKnife 的点击防抖在主线程空闲后才解除） */
    private Intent click(View view) {
        view.performClick();
        // Idling runs the queued main-thread work, including the navigation and the end of the
        // click debounce, so the next click in the same test registers.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertWebPage(Intent intent, String url) {
        // Every web entry opens the same web activity and passes its target path in the url extra.
        assertEquals("com.dorsarel.wanhangtong.app.ui.web.CommonWebActivity", intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    /** ToastUtils 把文字放在自己的视图里 */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet, which lets idleUntil keep polling.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
