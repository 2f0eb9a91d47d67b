/*
 * Fills the service fields of NewReportActivity when ARouter injects into it. inject casts the
 * target to NewReportActivity and looks up each service by its interface through ARouter,
 * assigning the results directly to the activity's package-visible fields.
 */
package com.dorsarel.wanhangtong.app.ui.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.ICargoTypeService;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.core.service.common.IShipLockService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.core.service.setting.IAccountManageService;

public class NewReportActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up again on every inject call and kept in this object's field.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not a NewReportActivity.
        NewReportActivity substitute = (NewReportActivity) target;
        // Each lookup is by interface type alone, so the activity receives whatever implementation
        // ARouter has registered for that interface.
        substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
        substitute.shipLockService = ARouter.getInstance().navigation(IShipLockService.class);
        substitute.cargoTypeService = ARouter.getInstance().navigation(ICargoTypeService.class);
        substitute.reportService = ARouter.getInstance().navigation(IReportService.class);
        substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
        substitute.accountManageService = ARouter.getInstance().navigation(IAccountManageService.class);
        substitute.creditService = ARouter.getInstance().navigation(ICreditService.class);
    }
}
