/*
 * Exercises login on its own: verifying credentials, logging in, keeping the account locally,
 * checking the session, logging out, and checking devices. setUp only reseeds the server, so each
 * test starts with no session. Logout does not report through an observer; it posts a
 * LogoutResponseMessageEvent, which this class receives on the default EventBus and waits for.
 */
package com.dorsarel.wanhangtong.core.service.login;

import static com.dorsarel.wanhangtong.core.Calls.call;
import static com.dorsarel.wanhangtong.core.Calls.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.belreto.wht.web.api.vo.index.AccountStatusVO;
import cn.com.belreto.wht.web.api.vo.index.DeviceStatusVO;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.core.Calls;
import com.dorsarel.wanhangtong.core.eventbus.message.event.LogoutResponseMessageEvent;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.testing.TestServer;
import com.dorsarel.wanhangtong.utils.app.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    private IAccountService accountService;
    /**
     * Set by onLogout when the event arrives; the test polls it through Calls.idleUntil.
     */
    private LogoutResponseMessageEvent logout;

    @Before
    public void setUp() {
        TestServer.start();
        accountService = ARouter.getInstance().navigation(IAccountService.class);
    }

    @Test
    public void verifiesLogsInKeepsTheAccountAndLogsOut() {
        LoginService loginService = LoginService.getInstance();
        AccountStatusVO status = ok(o -> loginService.loginVerify("ship01", "123456", o));
        assertEquals("A001", status.getAccountId());
        assertTrue(status.getNewLoginDevice());
        // loginVerify alone opens no session, so verifySession fails with the server's
        // not-logged-in message.
        assertEquals("请先登录", call(accountService::verifySession).failed);

        AccountInfoBean account = ok(o -> loginService.login("ship01", "123456", o));
        // login returns the account but does not store it; loadLoginAccount, isLogin and the ship
        // name below read what is saved here.
        accountService.saveLoginAccount(account);
        assertTrue(ok(accountService::verifySession));
        assertEquals("A001", accountService.loadLoginAccount().getAccountId());
        assertTrue(accountService.isLogin());
        assertEquals("皖航货001", accountService.getCurrentShipName());
        assertEquals("ship01", accountService.getLastLoginAccount());
        AccountStatusVO again = ok(o -> loginService.loginVerify("ship01", "123456", o));
        // After a full login, the same device is no longer reported as a new login device.
        assertFalse(again.getNewLoginDevice());

        // Registering before logout means the event cannot be missed. Unregistering afterwards
        // stops the static default bus from holding this test instance.
        EventBus.getDefault().register(this);
        loginService.logout();
        Calls.idleUntil(() -> logout != null);
        EventBus.getDefault().unregister(this);
        assertTrue(logout.isSuccess());
        assertEquals("请先登录", call(accountService::verifySession).failed);
    }

    @Subscribe
    public void onLogout(LogoutResponseMessageEvent event) {
        logout = event;
    }

    @Test
    public void refusedLoginGivesTheServersMessage() {
        // A wrong password still ends in onCompleted, which Calls.call needs in order to return;
        // failed holds the server's text and data is never set.
        Calls.Outcome<AccountInfoBean> outcome = call(o -> LoginService.getInstance().login("ship01", "654321", o));
        assertEquals("用户名或密码错误", outcome.failed);
        assertNull(outcome.data);
    }

    @Test
    public void checksTheDevice() {
        IDeviceService deviceService = ARouter.getInstance().navigation(IDeviceService.class);
        // This device id is blacklisted in the seed, so the server blocks login for it.
        DeviceStatusVO blacklisted = ok(o -> deviceService.verifyDevice("blacklisted-device-0001", null, o));
        assertTrue(blacklisted.getBlockLogin());
        // The device id is taken from the Robolectric Application in the same way the app computes
        // it, so the server sees the id the app would send.
        String deviceId = DeviceUtils.getDeviceId(RuntimeEnvironment.getApplication());
        DeviceStatusVO own = ok(o -> deviceService.verifyDevice(deviceId, "L001", o));
        assertEquals(deviceId, own.getDeviceId());
        assertFalse(own.getBlacklisted());
        assertTrue(ok(o -> deviceService.verifyDisplayDeviceIdPassword("8888", o)));
    }
}
