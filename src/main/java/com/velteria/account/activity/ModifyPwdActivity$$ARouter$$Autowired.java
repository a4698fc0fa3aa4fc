/*
 * Fills ModifyPwdActivity.randomCode from the "randomCode" string extra of the activity's
 * launching intent and looks up ARouter's SerializationService; ModifyPwdActivity calls ARouter
 * inject to run it.
 */
package com.velteria.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPwdActivity substitute = (ModifyPwdActivity)target;
    substitute.randomCode = substitute.getIntent().getStringExtra("randomCode");
  }
}
