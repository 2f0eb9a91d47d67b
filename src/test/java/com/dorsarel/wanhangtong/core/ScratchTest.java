package com.dorsarel.wanhangtong.core;

import static org.junit.Assert.*;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.*;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockRatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void lookups() {
        assertNotNull(ARouter.getInstance().navigation(IAccountService.class));
        assertNotNull(ARouter.getInstance().navigation(ICargoTypeService.class));
        assertNotNull(ARouter.getInstance().navigation(IPasslockRatingService.class));
        assertNotNull(ARouter.getInstance().navigation(IPayService.class));
        ICreditService credit = ARouter.getInstance().navigation(ICreditService.class);
        Calls.Outcome<?> o = Calls.call(credit::getShipCreditInfo);
        System.out.println("FAILED=" + o.failed);
        assertNotNull(o.failed);
    }
}
