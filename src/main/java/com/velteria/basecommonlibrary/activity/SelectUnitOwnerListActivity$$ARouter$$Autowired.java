/*
 * Fills the proprietor field of a SelectUnitOwnerListActivity from the Intent that started it.
 * inject looks up ARouter's SerializationService and, when one is registered, parses the
 * "proprietor" string extra into a ProprietorVO. If no service is registered, it only logs an
 * error and leaves the field as it was.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.ProprietorVO;

public class SelectUnitOwnerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the field keeps the latest result.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectUnitOwnerListActivity substitute = (SelectUnitOwnerListActivity)target;
    if (null != serializationService) {
      substitute.proprietor = serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<com.velteria.basecommonlibrary.vo.ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'SelectUnitOwnerListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
