/*
 * Fills AddBuildingActivity's building and installe fields from the intent string extras of the
 * same names. The router's SerializationService parses each extra into a BuildingVO or an
 * InstalleVO. If no such service is registered, both fields keep their current values and one
 * error is logged per field. The activity calls inject before it reads either field.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.installlibrary.vo.InstalleVO;

public class AddBuildingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject, so a service registered later is still
    // picked up.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBuildingActivity substitute = (AddBuildingActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type BuildingVO, so the parser knows
      // the target class at runtime.
      substitute.building = serializationService.parseObject(substitute.getIntent().getStringExtra("building"), new TypeWrapper<BuildingVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'building' in class 'AddBuildingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddBuildingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
