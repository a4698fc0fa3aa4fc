/*
 * Whenever ARouter injects a target, copies the "selectId" string extra from the activity's
 * launching intent into its selectId field. The target is cast to SelectInspectPointActivity
 * without a check.
 */
package com.velteria.patrol.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectInspectPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectInspectPointActivity substitute = (SelectInspectPointActivity)target;
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
  }
}
