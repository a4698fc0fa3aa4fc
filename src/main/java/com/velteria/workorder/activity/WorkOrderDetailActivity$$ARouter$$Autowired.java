/*
 * Fills the two route-injected fields of WorkOrderDetailActivity from its launch Intent.
 * inspectionAlarm is rebuilt from the "inspectionAlarm" string extra by the router's
 * SerializationService, and sourceId is copied straight from the "sourceId" string extra.
 */
package com.velteria.workorder.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.InspectionAlarm;

public class WorkOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderDetailActivity substitute = (WorkOrderDetailActivity)target;
    // When no SerializationService is registered, the alarm field keeps its current value and only
    // an error is logged. sourceId is read either way.
    if (null != serializationService) {
      substitute.inspectionAlarm = (InspectionAlarm)serializationService.parseObject(substitute.getIntent().getStringExtra("inspectionAlarm"), new TypeWrapper<InspectionAlarm>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inspectionAlarm' in class 'WorkOrderDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.sourceId = substitute.getIntent().getStringExtra("sourceId");
  }
}
