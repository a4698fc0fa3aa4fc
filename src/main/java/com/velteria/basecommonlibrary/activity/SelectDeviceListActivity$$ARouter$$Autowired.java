/*
 * Fills the @Autowired fields of a SelectDeviceListActivity from its launch Intent when ARouter's
 * inject is called on it. The installe object is parsed from a string extra by the registered
 * SerializationService. deviceTypeCode and projectSpaceId are read directly as string extras.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class SelectDeviceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject; without a registered service, installe keeps its prior value and
    // only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeviceListActivity substitute = (SelectDeviceListActivity)target;
    if (null != serializationService) {
      substitute.installe = (InstalleVO) serializationService.parseObject(substitute.getIntent()
          .getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'SelectDeviceListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Both fields become null when the Intent lacks the extra.
    substitute.deviceTypeCode = substitute.getIntent().getStringExtra("deviceTypeCode");
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
