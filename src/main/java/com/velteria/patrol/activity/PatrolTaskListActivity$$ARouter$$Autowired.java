/*
 * Fills the routed fields of PatrolTaskListActivity from the Intent that launched it. patrolTask
 * is rebuilt from the "patrolTask" string extra when ARouter finds a SerializationService;
 * otherwise an error is logged and the field is left as it is. startTime and endTime are read as
 * long extras.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.TaskEs;

public class PatrolTaskListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskListActivity substitute = (PatrolTaskListActivity)target;
    if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<TaskEs>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolTaskListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The default argument is the field's own value, so a missing extra leaves the field
    // unchanged, which is 0 on a fresh activity.
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
  }
}
