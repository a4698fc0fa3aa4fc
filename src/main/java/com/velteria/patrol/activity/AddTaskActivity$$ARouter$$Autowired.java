/*
 * Fills AddTaskActivity's `planVo` field by deserializing the intent's "planVo" string extra
 * through ARouter's SerializationService. When no such service is registered, the field is left as
 * it was and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.PlanVo;

public class AddTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call rather than cached across targets.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddTaskActivity substitute = (AddTaskActivity)target;
    if (serializationService != null) {
      substitute.planVo = serializationService.parseObject(substitute.getIntent().getStringExtra("planVo"), new TypeWrapper<PlanVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'planVo' in class 'AddTaskActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
