/*
 * Fills the injectable fields of an AddPointOfDeviceActivity from the extras of the Intent that
 * started it. inject looks up a SerializationService through ARouter once per call. projectSpaceId
 * is copied as a plain string extra. The four object fields (proprietor, scanDataItem, device,
 * installe) are parsed from string extras by that service. When no service is available, each
 * object field keeps its previous value and an error is logged instead. The activity calls this
 * through ARouter.getInstance().inject(this) at the start of onCreate.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.ScanDataItem;
import com.velteria.basecommonlibrary.vo.DeviceVO;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.ProprietorVO;

public class AddPointOfDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The lookup happens on every inject call. A null result means every object field below is
    // skipped and logged, while projectSpaceId is still copied.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointOfDeviceActivity substitute = (AddPointOfDeviceActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type argument, so the service knows
      // which class to build from the extra's text.
      substitute.proprietor = serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'AddPointOfDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A string needs no parsing, so this line runs whether or not the service exists.
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
    if (null != serializationService) {
      substitute.scanDataItem = serializationService.parseObject(substitute.getIntent().getStringExtra("scanDataItem"), new TypeWrapper<ScanDataItem>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'scanDataItem' in class 'AddPointOfDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.device = serializationService.parseObject(substitute.getIntent().getStringExtra("device"), new TypeWrapper<DeviceVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'device' in class 'AddPointOfDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
