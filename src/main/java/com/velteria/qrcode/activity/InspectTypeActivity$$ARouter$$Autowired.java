/*
 * Sets InspectTypeActivity.isInstall from the "isInstall" boolean extra when ARouter injects that
 * activity; without the extra the field keeps the value it already holds.
 */
package com.velteria.qrcode.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InspectTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InspectTypeActivity substitute = (InspectTypeActivity)target;
    substitute.isInstall = substitute.getIntent().getBooleanExtra("isInstall", substitute.isInstall);
  }
}
