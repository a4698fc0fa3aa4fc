/*
 * Fills SettingTimeActivity's groupTimeRuleVo from the launching intent. It parses the
 * "groupTimeRuleVo" string extra into a GroupTimeRuleVo using the SerializationService that
 * ARouter finds. If no such service exists, the field is left unchanged and an error is logged. It
 * runs when the activity calls ARouter.getInstance().inject(this).
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.GroupTimeRuleVo;

public class SettingTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingTimeActivity substitute = (SettingTimeActivity)target;
    if (null != serializationService) {
      substitute.groupTimeRuleVo = serializationService.parseObject(substitute.getIntent().getStringExtra("groupTimeRuleVo"), new TypeWrapper<GroupTimeRuleVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'groupTimeRuleVo' in class 'SettingTimeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
