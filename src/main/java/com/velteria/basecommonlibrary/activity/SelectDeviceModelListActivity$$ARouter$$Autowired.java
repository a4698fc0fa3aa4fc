/*
 * Fills the @Autowired fields of a SelectDeviceModelListActivity from its launch Intent when
 * ARouter's inject is called on it. The issPoint object is parsed from a string extra through the
 * registered SerializationService, and projectSpaceId is read as a plain string extra.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.PointVo;

public class SelectDeviceModelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on each inject; if it is absent, issPoint is left unchanged and an error is
    // logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeviceModelListActivity substitute = (SelectDeviceModelListActivity)target;
    if (null != serializationService) {
      substitute.issPoint = (PointVo) serializationService.parseObject(substitute.getIntent()
          .getStringExtra("issPoint"), new TypeWrapper<PointVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'issPoint' in class 'SelectDeviceModelListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
