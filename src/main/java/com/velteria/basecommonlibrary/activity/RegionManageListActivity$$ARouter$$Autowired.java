/*
 * Fills the @Autowired fields of a RegionManageListActivity from its launch Intent when ARouter's
 * inject is called on it. The proprietor object arrives as a string extra and is turned into a
 * ProprietorVO by the registered SerializationService. The select and projectSpaceId values are
 * read directly as plain extras.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.ProprietorVO;

public class RegionManageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject; if none is registered, proprietor is left as
    // it was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegionManageListActivity substitute = (RegionManageListActivity)target;
    if (null != serializationService) {
      substitute.proprietor = (ProprietorVO) serializationService.parseObject(substitute.getIntent()
          .getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'RegionManageListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the fallback, so a missing extra leaves select at false.
    substitute.select = substitute.getIntent().getBooleanExtra("select", substitute.select);
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
