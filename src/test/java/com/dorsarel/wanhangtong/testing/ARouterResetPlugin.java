package com.dorsarel.wanhangtong.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test of a sandbox in one class loader, so ARouter's statics outlive a
 * test: the next test's BwgcApplication.onCreate calls ARouter.init(this), which returns at once (already
 * initialised) and leaves ARouter bound to the previous test's Application (providers initialised
 * with it, activities started through it). Robolectric calls this before it creates each test's
 * Application (registered in META-INF/services), so every test gets a fresh ARouter.init.
 */
public final class ARouterResetPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ARouter.getInstance().destroy();   // hasInit = false (and the Warehouse, in debug mode)
        } catch (InitException notInitialisedYet) {
            return;
        }
        LogisticsCenter.suspend();             // Warehouse.clear() outside debug mode too
    }
}
