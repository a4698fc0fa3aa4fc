/*
 * Fills the activity's issPoint field from its intent. inject looks up ARouter's
 * SerializationService, casts the target to SelectInstallerListActivity, and parses the "issPoint"
 * string extra into a PointVo. If no service is registered, it logs an error and leaves the field
 * unchanged.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectInstallerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectInstallerListActivity substitute = (SelectInstallerListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass lets getType() report PointVo as the parse target, so
      // the service knows which class to build.
      substitute.issPoint = (com.velteria.basecommonlibrary.vo.PointVo)serializationService.parseObject(substitute.getIntent().getStringExtra("issPoint"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.velteria.basecommonlibrary.vo.PointVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'issPoint' in class 'SelectInstallerListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
