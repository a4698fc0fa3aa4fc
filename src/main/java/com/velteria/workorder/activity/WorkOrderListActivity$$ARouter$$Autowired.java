/*
 * Copies launch extras from a WorkOrderListActivity's Intent into its fields when ARouter injects
 * it. patrolTask is parsed from a string extra by a SerializationService that ARouter looks up,
 * while isManage, startTime and endTime are read as plain primitive extras.
 */
package com.velteria.workorder.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.workorder.vo.WorkOrderEs;

public class WorkOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkOrderListActivity substitute = (WorkOrderListActivity)target;
    if (null != serializationService) {
      // The extra's text is parsed as a WorkOrderEs, and the anonymous TypeWrapper subclass
      // carries the full generic type to the parser.
      substitute.patrolTask = serializationService.<WorkOrderEs>parseObject(substitute.getIntent().getStringExtra("patrolTask"), new TypeWrapper<WorkOrderEs>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolTask' in class 'WorkOrderListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Each field's current value is passed as the default, so a missing extra leaves the field
    // unchanged, for example false or 0.
    substitute.isManage = substitute.getIntent().getBooleanExtra("isManage", substitute.isManage);
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
  }
}
