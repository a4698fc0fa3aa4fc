/*
 * Copies the name extra from the launching Intent into AddAttendanceGroupActivity.name during
 * ARouter injection, leaving name null when the extra is absent. The value is read as a plain
 * string, so no deserialization takes place.
 */
package com.velteria.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAttendanceGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAttendanceGroupActivity substitute = (AddAttendanceGroupActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
