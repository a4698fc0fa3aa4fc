/*
 * Fills the Autowired fields of AddAttendanceExplainActivity from its launching Intent when
 * ARouter injection runs. The description extra arrives as a string and is turned into a
 * GroupDescriptionVo by the SerializationService that ARouter provides, while isEdit is read
 * directly as a boolean.
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.GroupDescriptionVo;

public class AddAttendanceExplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call; if none is registered, description keeps its
    // current value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAttendanceExplainActivity substitute = (AddAttendanceExplainActivity)target;
    if (null != serializationService) {
      substitute.description = serializationService.parseObject(substitute.getIntent().getStringExtra("description"), new TypeWrapper<GroupDescriptionVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'description' in class 'AddAttendanceExplainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so a missing isEdit extra keeps whatever the
    // activity already holds, which is false for a new instance.
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit);
  }
}
