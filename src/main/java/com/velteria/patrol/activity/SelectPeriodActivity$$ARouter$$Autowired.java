/*
 * Copies the route's intent extras into SelectPeriodActivity when it calls ARouter's inject.
 * selectId is read as a string and may be null; selectType is read as an int that keeps the
 * field's current value, 0 on a fresh instance, when the extra is absent.
 */
package com.velteria.patrol.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPeriodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPeriodActivity substitute = (SelectPeriodActivity)target;
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
