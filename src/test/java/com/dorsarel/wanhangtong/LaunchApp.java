package com.dorsarel.wanhangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.login.LoginService;
import com.dorsarel.wanhangtong.testing.TestServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the stand-in server, boots the application under Robolectric, logs in
 * as a returning user would be (-Dlogin=NAME:PASSWORD, default the seed account ship01; -Dlogin=
 * starts as a guest), opens the manifest's launcher activity, prints the texts it shows and draws
 * it into BUILD_DIR/screen.png (BUILD_DIR from -Dbuild.dir, default target).
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=com.dorsarel.wanhangtong.LaunchApp -Dexec.classpathScope=test
 * Not picked up by the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "LaunchApp OK" : "LaunchApp FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        TestServer.start();
        login(System.getProperty("login", "ship01:123456"));

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // the answers of the server come back through the main looper
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("started " + launcher.getName() + ", it shows:");
        printTexts(decor);

        File out = new File(System.getProperty("build.dir", "target"), "screen.png");
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " -> " + out);
    }

    /** Logs in through the app's own login service and keeps the account, as the login screen does. */
    private static void login(String nameAndPassword) throws InterruptedException {
        if (nameAndPassword.isEmpty()) {
            System.out.println("as a guest");
            return;
        }
        String[] login = nameAndPassword.split(":", 2);
        AccountInfoBean[] account = new AccountInfoBean[1];
        String[] failed = new String[1];
        LoginService.getInstance().login(login[0], login[1], new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(Context context, AccountInfoBean data) {
                account[0] = data;
            }

            @Override
            public void onFailed(Context context, String message) {
                failed[0] = message;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (account[0] == null && failed[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (account[0] == null) {
            throw new IllegalStateException("login of " + login[0] + " failed: " + failed[0]);
        }
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(account[0]);
        System.out.println("logged in as " + login[0]);
    }

    /** Prints each TextView that is shown and on screen (pages beside the current one are not). */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
