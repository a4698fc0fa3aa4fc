/*
 * Copies the launching Intent's extras into an AttendanceSelectPersonListActivity when ARouter
 * injection runs on it. title keeps its current value when the "title" int extra is absent, while
 * userId, code and groupId are read straight from their string extras and become null when those
 * extras are missing.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendanceSelectPersonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceSelectPersonListActivity substitute = (AttendanceSelectPersonListActivity)target;
    substitute.title = substitute.getIntent().getIntExtra("title", substitute.title);
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.code = substitute.getIntent().getStringExtra("code");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
