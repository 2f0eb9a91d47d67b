/*
 * Fills AppCenterActivity's account, report and credit service fields by asking ARouter to
 * navigate to each service interface, and fetches a SerializationService into its own field.
 * inject casts its Object argument to AppCenterActivity, so it only accepts that activity; the
 * activity reaches it through ARouter's inject call in initView.
 */
package com.dorsarel.wanhangtong.app.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;

public class AppCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppCenterActivity substitute = (AppCenterActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.creditService = ARouter.getInstance().navigation(ICreditService.class);
  }
}
