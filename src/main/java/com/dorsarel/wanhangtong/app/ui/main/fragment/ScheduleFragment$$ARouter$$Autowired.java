/*
 * Fills ScheduleFragment's two service fields through ARouter service lookup when inject is called
 * with that fragment. ScheduleFragment's constructor starts this by calling
 * ARouter.getInstance().inject(this).
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;

public class ScheduleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ScheduleFragment; any other object makes this cast throw
    // ClassCastException.
    ScheduleFragment substitute = (ScheduleFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.scheduleService = ARouter.getInstance().navigation(IScheduleService.class);
  }
}
