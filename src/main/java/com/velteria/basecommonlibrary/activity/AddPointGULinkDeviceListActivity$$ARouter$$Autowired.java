/*
 * Fills the activity's installe field from its launch intent. inject looks up ARouter's
 * SerializationService and, if one is registered, parses the string extra "installe" into an
 * InstalleVO. If no service is registered, it only logs an error and leaves the field unset.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class AddPointGULinkDeviceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. A null result means no implementation
    // is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointGULinkDeviceListActivity substitute = (AddPointGULinkDeviceListActivity)target;
    if (null != serializationService) { substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType()); } else { Log.e("ARouter::", "You want automatic inject the field '" + "installe" + "' in class '" + "AddPointGULinkDeviceListActivity" + "' , then you should implement 'SerializationService' to support object auto inject!"); }
  }
}
