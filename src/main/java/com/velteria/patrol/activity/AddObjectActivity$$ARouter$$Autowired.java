/*
 * Fills AddObjectActivity's inspectManageVo field from the Intent that launched it. inject looks
 * up the router's SerializationService and parses the "inspectManageVo" string extra into an
 * InspectManageVo. Without that service the field stays as it was and an error is logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.InspectManageVo;

public class AddObjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddObjectActivity substitute = (AddObjectActivity)target;
    if (null != serializationService) {
      // The TypeWrapper subclass carries the InspectManageVo type into parseObject.
      substitute.inspectManageVo = (InspectManageVo)serializationService.parseObject(substitute.getIntent().getStringExtra("inspectManageVo"), new TypeWrapper<InspectManageVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inspectManageVo' in class 'AddObjectActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
