/*
 * Copies launch extras into PatrolRecordCacheActivity's routed fields when ARouter injection runs
 * on it. The "patrolTask" string extra becomes a TaskEs through the SerializationService looked up
 * on each inject call. Without that service the field keeps its value and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.TaskEs;

public class PatrolRecordCacheActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolRecordCacheActivity substitute = (PatrolRecordCacheActivity)target;
            if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<TaskEs>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolRecordCacheActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The current field value is the fallback, so a missing extra leaves startTime or endTime
    // unchanged, which is 0 unless it was set earlier.
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
  }
}
