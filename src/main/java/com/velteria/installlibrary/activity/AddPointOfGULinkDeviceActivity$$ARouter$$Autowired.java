/*
 * Fills the two InstalleVO fields of AddPointOfGULinkDeviceActivity from the intent that launched
 * it. Each field is read as a string extra under its own name and parsed by the routing library's
 * SerializationService.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPointOfGULinkDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. When none is registered, each field is left
    // as it was and an error is logged instead.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointOfGULinkDeviceActivity substitute = (AddPointOfGULinkDeviceActivity)target;

    // Object , maybe use SerializationService
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the generic InstalleVO type, so the parser knows what to
      // build.
      substitute.installe = (com.velteria.installlibrary.vo.InstalleVO) serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<com.velteria.installlibrary.vo.InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfGULinkDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // Same parse for installeLinked, whose presence the activity treats as edit mode.
      substitute.installeLinked = (com.velteria.installlibrary.vo.InstalleVO) serializationService.parseObject(substitute.getIntent().getStringExtra("installeLinked"), new TypeWrapper<com.velteria.installlibrary.vo.InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installeLinked' in class 'AddPointOfGULinkDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
