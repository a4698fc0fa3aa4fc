/*
 * Fills PatrolTaskLogActivity's patrolTask field from the intent that launched it. inject looks up
 * the router's SerializationService, reads the "patrolTask" string extra and parses it into a
 * Task. When no such service is registered, the field is left untouched and only an error is
 * logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrolTaskLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call and kept in the field for this call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskLogActivity substitute = (PatrolTaskLogActivity)target;
    if (null != serializationService) {
      substitute.patrolTask = (Task) serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolTaskLogActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
