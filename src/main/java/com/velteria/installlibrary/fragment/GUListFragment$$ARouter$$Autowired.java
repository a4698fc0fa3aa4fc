/*
 * Fills GUListFragment's route fields from its arguments Bundle. deviceTypeCode is copied as a
 * string. issPoint is rebuilt from a string through ARouter's SerializationService, but only when
 * one is registered. The fragment must already have arguments set before inject is called.
 */
package com.velteria.installlibrary.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.SelectInstalleVO;

public class GUListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on each inject call. A null result means no serializer is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GUListFragment substitute = (GUListFragment)target;
    substitute.deviceTypeCode = substitute.getArguments().getString("deviceTypeCode");
    if (null != serializationService) {
      substitute.issPoint = serializationService.parseObject(substitute.getArguments().getString("issPoint"), new TypeWrapper<SelectInstalleVO>(){}.getType());
    } else {
      // In that case issPoint keeps its current value, and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'issPoint' in class 'GUListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
