/*
 * Copies the activity's routing arguments out of its launching Intent into its public fields. On
 * every call it asks ARouter for a SerializationService and uses it to parse the "installe" and
 * "installeLinked" string extras into InstalleVO objects. If no such service exists, both fields
 * keep their current values and only an error is logged. The activity calls this first in
 * onCreate, because its setup reads these fields.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class AddPointOfGULinkDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointOfGULinkDeviceActivity substitute = (AddPointOfGULinkDeviceActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic InstalleVO type available at runtime,
      // so the service knows what type to build from the string extra.
      substitute.installe = (InstalleVO)serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfGULinkDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.installeLinked = (InstalleVO)serializationService.parseObject(substitute.getIntent().getStringExtra("installeLinked"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installeLinked' in class 'AddPointOfGULinkDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Read as a plain string, so no service is needed; if the extra is absent the field becomes
    // null.
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
