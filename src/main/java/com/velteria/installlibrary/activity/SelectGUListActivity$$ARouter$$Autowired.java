/*
 * Injects ARouter extras into SelectGUListActivity: inject casts the target and copies the
 * "deviceTypeCode" string extra from its launching intent into the public field.
 */
package com.velteria.installlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectGUListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGUListActivity substitute = (SelectGUListActivity)target;
    // getStringExtra gives null when the extra is absent, so deviceTypeCode can be null.
    substitute.deviceTypeCode = substitute.getIntent().getStringExtra("deviceTypeCode");
  }
}
