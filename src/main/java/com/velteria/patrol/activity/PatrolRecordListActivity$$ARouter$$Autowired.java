/*
 * Copies launch extras into PatrolRecordListActivity's routed fields when ARouter injection runs
 * on it. The "patrolTask" string becomes a Task through a SerializationService looked up on each
 * call. Without that service the field is left unchanged and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.Task;

public class PatrolRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolRecordListActivity substitute = (PatrolRecordListActivity)target;
            if (null != serializationService) {
      substitute.patrolTask = serializationService.parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<Task>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'PatrolRecordListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getStringExtra gives null when the extra is absent, so propSpaceId is then null.
    substitute.propSpaceId = substitute.getIntent().getStringExtra("propSpaceId");
  }
}
