package com.dorsarel.wanhangtong.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.login.LoginService;

import java.util.function.Consumer;

/**
 * Runs one service call and waits for its observer: the request runs on Rx's io thread and
 * comes back through the main looper, which is idled here until onCompleted has fired.
 */
public final class Calls {

    public static final class Outcome<T> {
        public T data;
        public String failed;
        boolean completed;
    }

    public static <T> Outcome<T> call(Consumer<ServiceObserver<T>> call) {
        Outcome<T> outcome = new Outcome<>();
        call.accept(new ServiceObserver<T>() {
            @Override
            public void onSuccess(Context context, T data) {
                outcome.data = data;
            }

            @Override
            public void onFailed(Context context, String message) {
                outcome.failed = message;
            }

            @Override
            public void onCompleted(Context context) {
                outcome.completed = true;
            }
        });
        idleUntil(() -> outcome.completed);
        return outcome;
    }

    /** As call, asserting the call succeeded; returns its data. */
    public static <T> T ok(Consumer<ServiceObserver<T>> call) {
        Outcome<T> outcome = call(call);
        assertTrue("failed: " + outcome.failed, outcome.failed == null);
        return outcome.data;
    }

    /** Logs in through LoginService; the session cookie then rides on every later call. */
    public static AccountInfoBean login(String loginName) {
        return ok(o -> LoginService.getInstance().login(loginName, "123456", o));
    }

    public static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private Calls() {
    }
}
