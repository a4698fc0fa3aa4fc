/*
 * Fills the routed userInformation field of a PersonalInfoActivity by turning the Intent's
 * "userInformation" string extra into a UserInformation through the SerializationService that
 * ARouter finds. If no service is registered, the field is left unchanged and an error is logged.
 * No other extra is read.
 */
package com.velteria.mine.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.mine.entity.UserInformation;

public class PersonalInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalInfoActivity substitute = (PersonalInfoActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic UserInformation type to
      // parseObject; a fresh service lookup happens on each inject call.
      substitute.userInformation = serializationService.parseObject(substitute.getIntent().getStringExtra("userInformation"), new com.alibaba.android.arouter.facade.model.TypeWrapper<UserInformation>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userInformation' in class 'PersonalInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
