/*
 * Fills a CommonWebActivity's fields when ARouter injection runs. The account, attachment and
 * face-auth services are looked up by interface through ARouter navigation, and the two page
 * address strings are read from the launching intent's extras.
 */
package com.dorsarel.wanhangtong.app.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.common.IAttachmentService;
import com.dorsarel.wanhangtong.core.service.security.IFaceAuthService;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.attachmentService = ARouter.getInstance().navigation(IAttachmentService.class);
    substitute.faceAuthService = ARouter.getInstance().navigation(IFaceAuthService.class);
    // An extra absent from the intent leaves url or fullUrl null. CommonWebActivity.getUrl prefers
    // a non-blank fullUrl over url.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.fullUrl = substitute.getIntent().getStringExtra("fullUrl");
  }
}
