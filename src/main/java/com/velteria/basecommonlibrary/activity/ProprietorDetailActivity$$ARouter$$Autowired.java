/*
 * Fills ProprietorDetailActivity.proprietor from the "proprietor" string extra of its intent,
 * parsing it into a ProprietorVO with the router's SerializationService. The activity's onCreate
 * runs this through ARouter.inject, so the entId and propSpaceId it later uses come from here.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.ProprietorVO;

public class ProprietorDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each injection. When no service is registered, the field is left untouched,
    // null on first creation, and an error is logged instead.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProprietorDetailActivity substitute = (ProprietorDetailActivity)target;
    if (null != serializationService) {
      substitute.proprietor = serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'ProprietorDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
