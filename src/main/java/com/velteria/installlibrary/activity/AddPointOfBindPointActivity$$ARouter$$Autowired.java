/*
 * Fills AddPointOfBindPointActivity's point and installe fields from the Intent that launched it.
 * Each extra is read as a string and parsed into a PointVo or an InstalleVO through the
 * SerializationService that ARouter provides. When no such service exists, each field is left as
 * it was and an error is logged.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.PointVo;

public class AddPointOfBindPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointOfBindPointActivity substitute = (AddPointOfBindPointActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so parseObject knows which
      // class to build from the string extra.
      substitute.point = serializationService.parseObject(substitute.getIntent().getStringExtra("point"), new TypeWrapper<PointVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'point' in class 'AddPointOfBindPointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfBindPointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
