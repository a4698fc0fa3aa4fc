/*
 * Copies routing arguments into a GUListFragment: deviceTypeCode as a plain string, and issPoint
 * by parsing its string argument into a SelectInstalleVO through the router's
 * SerializationService. If no such service is registered, issPoint stays as it was and only an
 * error is logged. The target's arguments must be set before inject runs.
 */
package com.velteria.basecommonlibrary.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.SelectInstalleVO;

public class GUListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GUListFragment substitute = (GUListFragment)target;
    substitute.deviceTypeCode = substitute.getArguments().getString("deviceTypeCode");
    if (null != serializationService) {
      substitute.issPoint = serializationService.parseObject(substitute.getArguments().getString("issPoint"), new TypeWrapper<SelectInstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'issPoint' in class 'GUListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
