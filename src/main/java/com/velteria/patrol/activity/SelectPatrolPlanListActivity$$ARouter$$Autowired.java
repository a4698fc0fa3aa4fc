/*
 * Copies the route's intent extras into SelectPatrolPlanListActivity: the string extras devEUI and
 * selectId go to fields of the same names. It runs when the activity calls ARouter's inject at the
 * start of onCreate.
 */
package com.velteria.patrol.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPatrolPlanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPatrolPlanListActivity substitute = (SelectPatrolPlanListActivity)target;
    substitute.devEUI = substitute.getIntent().getStringExtra("devEUI");
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
  }
}
