/*
 * Fills a LoginActivity's dependencies when ARouter injection runs on it. The account, device and
 * face-authentication services are looked up by interface, and the route to open after login is
 * read from the launching intent. The target must be a LoginActivity, or the cast fails.
 */
package com.dorsarel.wanhangtong.app.ui.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IDeviceService;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.deviceService = ARouter.getInstance().navigation(IDeviceService.class);
    substitute.faceAuthService = ARouter.getInstance().navigation(IFaceAuthService.class);
    // The value is null when the intent carries no such extra; doLogin then falls back to the main
    // route.
    substitute.forwardToOnLoginSuccess = substitute.getIntent().getStringExtra("forwardToOnLoginSuccess");
  }
}
