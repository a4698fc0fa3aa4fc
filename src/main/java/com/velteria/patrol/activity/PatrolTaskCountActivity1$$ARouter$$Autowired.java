/*
 * Fills the two @Autowired fields of PatrolTaskCountActivity1 from the launching Intent.
 * patrolTask is parsed from the "patrolTask" string extra by ARouter's SerializationService; if
 * none is registered, an error is logged and the field keeps its value.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrolTaskCountActivity1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolTaskCountActivity1 substitute = (PatrolTaskCountActivity1)target;
    if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolTaskCountActivity1' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // propSpaceId is read whether or not the service was found.
    substitute.propSpaceId = substitute.getIntent().getStringExtra("propSpaceId");
  }
}
