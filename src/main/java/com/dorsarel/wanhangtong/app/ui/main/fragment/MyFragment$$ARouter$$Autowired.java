/*
 * Fills the four service fields of a MyFragment by looking each interface up by class through
 * ARouter's navigation and assigning the result to the matching field. inject casts its argument
 * to MyFragment, so any other target throws ClassCastException.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.passlock.IPasslockRatingService;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;

public class MyFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyFragment substitute = (MyFragment)target;
        // ARouter's inject, called from MyFragment's constructor, runs this method, so all four
        // services are assigned before any lifecycle method reads them; each call looks the
        // services up again.
        substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
        substitute.passlockRatingService = ARouter.getInstance().navigation(IPasslockRatingService.class);
        substitute.accountManageService = ARouter.getInstance().navigation(IAccountManageService.class);
        substitute.creditService = ARouter.getInstance().navigation(ICreditService.class);
    }
}
