/*
 * Fills the injectable fields of an AddBuildingActivity from the Intent that launched it.
 * projectSpaceId is copied as a plain string extra. building, proprietor and installe arrive as
 * string extras and are parsed into BuildingVO, ProprietorVO and InstalleVO through the
 * SerializationService that ARouter finds. When no such service is registered, those three fields
 * keep their current values and one error is logged for each.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.BuildingVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;

public class AddBuildingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. A null result means no SerializationService
    // implementation is registered with ARouter.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBuildingActivity substitute = (AddBuildingActivity)target;
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows it must
      // build a BuildingVO. A missing extra hands null to parseObject.
      substitute.building = serializationService.parseObject(substitute.getIntent().getStringExtra("building"), new TypeWrapper<BuildingVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'building' in class 'AddBuildingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.proprietor = serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'AddBuildingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddBuildingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
