/*
 * Fills the routed fields of a PersonalDetailActivity from the Intent that started it. The
 * "userInformation" string extra is turned into a UserInformation by the SerializationService that
 * ARouter finds. If no such service is registered, that field keeps its value and an error is
 * logged. "userId" is copied as a plain string extra.
 */
package com.velteria.mine.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.mine.entity.UserInformation;

public class PersonalDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call, not cached from an earlier one.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalDetailActivity substitute = (PersonalDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type UserInformation, so parseObject
      // knows which class to build from the extra.
      substitute.userInformation = serializationService.parseObject(substitute.getIntent().getStringExtra("userInformation"), new com.alibaba.android.arouter.facade.model.TypeWrapper<UserInformation>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userInformation' in class 'PersonalDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
