/*
 * Copies the "selectId" string extra from the launching intent into
 * SelectInspectObjectActivity.selectId. A plain String needs no parsing, so the extra is read
 * directly rather than through SerializationService.
 */
package com.velteria.patrol.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectInspectObjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectInspectObjectActivity substitute = (SelectInspectObjectActivity)target;
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
  }
}
