package com.dorsarel.wanhangtong.app.ui.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The main screen as the app shows it: logged in (or not) against the stand-in server, opened on
 * one page, with the requests its pages start answered.
 */
public final class Screens {

    /** Logs in as a seeded account through the login service and keeps the account, as LoginActivity does. */
    public static void loginAs(String loginName) {
        ARouter.getInstance().navigation(IAccountService.class).saveLoginAccount(Calls.login(loginName));
    }

    /** 登录后在首页点击第 button 个应用按钮，返回打开的界面 */
    public static <T extends Activity> T openFromHome(String loginName, int button, Class<T> type) {
        loginAs(loginName);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rlv_home_apps)).getChildAt(button).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Calls.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    public static MainActivity open(int page) {
        return start(page).get();
    }

    public static ActivityController<MainActivity> start(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", page);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return main;
    }

    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Lets the requests under way come back, and those their answers start: done once the main
     * looper and Rx's io threads have stayed quiet for a while.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 5; quiet = busy() ? 0 : quiet + 1) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    public static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String latestAlertMessage() {
        return shadowOf(latestAlert()).getMessage().toString();
    }

    /** Answers the confirm dialog and lets the request and the list's reload come back. */
    public static String confirm() {
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return latestAlertMessage();
    }

    /** Taps the view under root that shows this text (a dialog's button, a grid's entry). */
    public static void tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The texts of the toasts shown so far (ToastUtils draws its own view). */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        }
        return texts;
    }

    private Screens() {
    }
}
