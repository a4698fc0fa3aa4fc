/*
 * Copies the "randomCode" string extra of the launching intent into the randomCode field of
 * V3ModifyPwdActivity when ARouter injection runs, so the target passed to inject must be that
 * activity.
 */
package com.velteria.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class V3ModifyPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    V3ModifyPwdActivity substitute = (V3ModifyPwdActivity)target;
    substitute.randomCode = substitute.getIntent().getStringExtra("randomCode");
  }
}
