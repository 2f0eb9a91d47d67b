/*
 * Fills the five service fields of a ReportFragment by looking up each service interface by class
 * through ARouter, so the fragment can call account, lock, report, pay and credit services without
 * constructing them. ReportFragment's constructor calls ARouter.getInstance().inject(this), which
 * leads into inject here.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.pay.IPayService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;

public class ReportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a ReportFragment; any other object makes inject throw
    // ClassCastException.
    ReportFragment substitute = (ReportFragment)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
    substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
    substitute.payService = ARouter.getInstance().navigation(IPayService.class);
    substitute.creditService = ARouter.getInstance().navigation(ICreditService.class);
  }
}
