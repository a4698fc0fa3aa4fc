/*
 * Copies the string extras userId, userName, userPic, chartModel and groupId from the target
 * activity's launching intent into its public fields of the same names, so they are filled once
 * inject is called.
 */
package com.velteria.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SingleAttendanceActivity; any other object fails this cast.
    SingleAttendanceActivity substitute = (SingleAttendanceActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userPic = substitute.getIntent().getStringExtra("userPic");
    substitute.chartModel = substitute.getIntent().getStringExtra("chartModel");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
