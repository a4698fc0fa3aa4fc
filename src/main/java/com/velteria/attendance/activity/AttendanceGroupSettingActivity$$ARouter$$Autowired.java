/*
 * Copies the launching intent's "id" string extra into the activity's id field when ARouter
 * injects it; a missing extra leaves id null, which the activity treats as add mode.
 */
package com.velteria.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendanceGroupSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceGroupSettingActivity substitute = (AttendanceGroupSettingActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
