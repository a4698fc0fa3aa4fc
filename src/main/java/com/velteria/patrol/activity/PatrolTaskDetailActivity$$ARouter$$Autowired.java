/*
 * Injects the two fields of PatrolTaskDetailActivity from its launch Intent. The patrolTask extra
 * is a string that a SerializationService, found through ARouter, parses into a Task. Without that
 * service the field keeps its value and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrolTaskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskDetailActivity substitute = (PatrolTaskDetailActivity)target;
    if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolTaskDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // taskId is read whether or not the service exists, which gives initData its fallback.
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
  }
}
