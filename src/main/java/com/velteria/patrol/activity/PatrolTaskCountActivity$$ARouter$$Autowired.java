/*
 * Fills the routed fields of PatrolTaskCountActivity from the Intent that launched it, when
 * ARouter injects that activity. The patrolTask object is rebuilt from the "patrolTask" string
 * extra through the SerializationService that ARouter looks up. propSpaceId is copied as a plain
 * string extra.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrolTaskCountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; when the lookup yields null, patrolTask
    // keeps its current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskCountActivity substitute = (PatrolTaskCountActivity)target;
    if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolTaskCountActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.propSpaceId = substitute.getIntent().getStringExtra("propSpaceId");
  }
}
