/*
 * Fills the person field of AddPersonActivity from its launching Intent. inject obtains the
 * SerializationService via ARouter, reads the "person" string extra and parses it into a PersonVO.
 * When no service is available, the field stays as it was and an error is logged.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.PersonVO;

public class AddPersonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched again on each inject call rather than kept from an earlier call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPersonActivity substitute = (AddPersonActivity)target;
    if (null != serializationService) {
      substitute.person = serializationService.parseObject(substitute.getIntent().getStringExtra("person"), new TypeWrapper<PersonVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'person' in class 'AddPersonActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
