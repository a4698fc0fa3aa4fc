/*
 * ARouter injector for SetPwdActivity. After looking up the SerializationService, inject casts the
 * target to SetPwdActivity and copies the "randomCode" string extra from its intent into the
 * public randomCode field.
 */
package com.velteria.account.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SetPwdActivity substitute = (SetPwdActivity)target;
    substitute.randomCode = substitute.getIntent().getStringExtra("randomCode");
  }
}
