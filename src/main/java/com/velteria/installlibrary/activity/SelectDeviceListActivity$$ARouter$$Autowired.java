/*
 * Fills SelectDeviceListActivity's fields from its launching intent. The "installe" string extra
 * is turned into an InstalleVO through ARouter's SerializationService. If no such service is
 * registered, an error is logged and installe is left untouched. deviceTypeCode is copied straight
 * from the string extra of that name and is null when the extra is absent.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.InstalleVO;

public class SelectDeviceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeviceListActivity substitute = (SelectDeviceListActivity)target;
    if (null != serializationService) {
      substitute.installe = (InstalleVO) serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'SelectDeviceListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.deviceTypeCode = substitute.getIntent().getStringExtra("deviceTypeCode");
  }
}
