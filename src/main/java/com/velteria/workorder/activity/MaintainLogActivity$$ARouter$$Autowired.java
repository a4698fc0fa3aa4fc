/*
 * Fills the @Autowired fields of MaintainLogActivity from its launch Intent when ARouter.inject is
 * called. patrolTask arrives as a string extra and is parsed into WorkOrderEs by the registered
 * SerializationService; if no such service exists, an error is logged and the field is left
 * untouched. startTime and endTime are read as long extras and keep their current values when the
 * extra is absent.
 */
package com.velteria.workorder.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.workorder.vo.WorkOrderEs;

public class MaintainLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaintainLogActivity substitute = (MaintainLogActivity)target;
    if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<WorkOrderEs>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'MaintainLogActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
  }
}
