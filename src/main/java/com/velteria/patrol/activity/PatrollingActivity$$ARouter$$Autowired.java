/*
 * Fills PatrollingActivity's patrolTask and offlineMode from the launching Intent's extras before
 * the activity uses them. patrolTask arrives as a string extra that ARouter's SerializationService
 * parses into a Task.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrollingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrollingActivity substitute = (PatrollingActivity)target;
    // Without a registered SerializationService, patrolTask is left as it was and only an error is
    // logged.
    if (null != serializationService) {
      substitute.patrolTask = (Task) serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrollingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // When the extra is absent, the field's current value is passed as the default, so it stays
    // unchanged.
    substitute.offlineMode = substitute.getIntent().getBooleanExtra("offlineMode", substitute.offlineMode);
  }
}
