/*
 * Fills DeviceDetailActivity's two route parameters from the Intent that started it: the
 * "installe" extra is a serialized string that ARouter's SerializationService turns into an
 * InstalleVO, and the "installeId" extra is copied as a plain string.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class DeviceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceDetailActivity substitute = (DeviceDetailActivity)target;
    // With no SerializationService registered, installe stays unset and only an error is logged,
    // but installeId is still copied below.
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'DeviceDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.installeId = substitute.getIntent().getStringExtra("installeId");
  }
}
