/*
 * Fills the target activity's `plan` field when it is opened through ARouter. The "plan" string
 * extra is parsed into a `PlanVo` by the registered `SerializationService`. If no such service
 * exists, the field stays unset and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.PlanVo;

public class AddPlanConfigActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPlanConfigActivity substitute = (AddPlanConfigActivity)target;
    if (null != serializationService) {
      // The anonymous `TypeWrapper` subclass captures the generic type `PlanVo`, so the service
      // parses into that class rather than a raw map.
      substitute.plan = serializationService.parseObject(substitute.getIntent().getStringExtra("plan"), new com.alibaba.android.arouter.facade.model.TypeWrapper<PlanVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'plan' in class 'AddPlanConfigActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
