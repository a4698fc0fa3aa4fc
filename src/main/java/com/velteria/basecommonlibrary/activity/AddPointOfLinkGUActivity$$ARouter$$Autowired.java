/*
 * Fills AddPointOfLinkGUActivity's routing fields from its launching Intent. The "installe" string
 * extra is parsed into an InstalleVO through a SerializationService that is looked up from ARouter
 * on each call. Without that service the field is left unchanged and an error is logged.
 * projectSpaceId is read directly and is null when its extra is absent.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class AddPointOfLinkGUActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointOfLinkGUActivity substitute = (AddPointOfLinkGUActivity)target;
    if (null != serializationService) {
      substitute.installe = (InstalleVO)serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfLinkGUActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
