/*
 * Copies the launch extras from a WorkHoursActivity's intent into its public fields when ARouter
 * injects that activity.
 */
package com.velteria.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkHoursActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkHoursActivity substitute = (WorkHoursActivity)target;
    substitute.chartModel = substitute.getIntent().getStringExtra("chartModel");
    // Primitive extras fall back to the field's current value, so a missing key keeps the field's
    // default. The string extras at chartModel and groupId become null when absent.
    substitute.isAll = substitute.getIntent().getBooleanExtra("isAll", substitute.isAll);
    substitute.startTime = substitute.getIntent().getLongExtra("startTime", substitute.startTime);
    substitute.endTime = substitute.getIntent().getLongExtra("endTime", substitute.endTime);
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.duration = substitute.getIntent().getDoubleExtra("duration", substitute.duration);
  }
}
