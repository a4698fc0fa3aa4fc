/*
 * Fills the routed screen's fields from its launching Intent. The "point" and "installe" extras
 * are JSON strings that ARouter's SerializationService turns into PointVo and InstalleVO objects,
 * and projectSpaceId is copied across as a plain string.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.basecommonlibrary.vo.PointVo;

public class AddPointOfBindPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call. If none is registered, both object fields are
    // left untouched and only an error is logged, while projectSpaceId is still set.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be an AddPointOfBindPointActivity; the activity passes itself
    // from onCreate.
    AddPointOfBindPointActivity substitute = (AddPointOfBindPointActivity)target;
    if (null != serializationService) {
      substitute.point = serializationService.parseObject(substitute.getIntent().getStringExtra("point"), new TypeWrapper<PointVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'point' in class 'AddPointOfBindPointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointOfBindPointActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Needs no serializer, so it is always assigned; getStringExtra gives null when the extra is
    // absent.
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
