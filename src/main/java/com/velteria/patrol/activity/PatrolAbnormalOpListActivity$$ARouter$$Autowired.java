/*
 * Fills the host activity's patrolAbnormal field from the launching intent. It fetches a
 * SerializationService through ARouter and, if one exists, parses the "patrolAbnormal" string
 * extra into an InspectionAlarm. Without such a service it only logs an error, and the field keeps
 * its prior value.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.InspectionAlarm;

public class PatrolAbnormalOpListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so the same instance of this class can
    // serve repeated injections.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolAbnormalOpListActivity substitute = (PatrolAbnormalOpListActivity)target;
    if (null != serializationService) {
      substitute.patrolAbnormal = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolAbnormal"), new TypeWrapper<InspectionAlarm>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolAbnormal' in class 'PatrolAbnormalOpListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
