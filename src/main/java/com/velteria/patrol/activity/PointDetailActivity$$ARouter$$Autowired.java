/*
 * Fills PointDetailActivity's pointManageListVo field from the intent that started it. inject
 * looks up the router's SerializationService, reads the string extra named pointManageListVo and
 * parses it into a PointManageListVo through a TypeWrapper type. When no serialization service is
 * registered, it only logs an error and leaves the field as it was.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.PointManageListVo;

public class PointDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointDetailActivity substitute = (PointDetailActivity)target;
    if (null != serializationService) {
      substitute.pointManageListVo = serializationService.parseObject(substitute.getIntent().getStringExtra("pointManageListVo"), new TypeWrapper<PointManageListVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pointManageListVo' in class 'PointDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
