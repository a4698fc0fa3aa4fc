/*
 * Copies intent extras into the fields of an AddPointOfDeviceActivity when ARouter injects it.
 * Four object fields arrive as strings and are parsed into typed objects through the
 * SerializationService that ARouter looks up. The two plain string fields are copied straight from
 * the extras. If no such service is found, each object field keeps its previous value and an error
 * is logged for it instead.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrelio.ecsp.uibase.entity.ScanDataItem;
import com.velteria.installlibrary.vo.DeviceVO;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.installlibrary.vo.ProprietorVO;

public class AddPointOfDeviceActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call, so it holds whatever service is registered at that
   * moment.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddPointOfDeviceActivity; any other object throws ClassCastException
    // here.
    AddPointOfDeviceActivity substitute = (AddPointOfDeviceActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type at runtime, so the parser knows
      // to build a ProprietorVO.
      substitute.proprietor = serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'AddPointOfDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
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
    // String extras need no service; a missing key makes getStringExtra return null, which
    // overwrites any existing value.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.deviceId = substitute.getIntent().getStringExtra("deviceId");
  }
}
