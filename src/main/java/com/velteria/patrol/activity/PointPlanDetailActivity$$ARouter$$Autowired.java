/*
 * Fills PointPlanDetailActivity's pointPlanVo from the launching intent. When ARouter has a
 * SerializationService registered, the "pointPlanVo" string extra is parsed into a PointPlanVo;
 * otherwise an error is logged and the field stays unset.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.PointPlanVo;

public class PointPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PointPlanDetailActivity substitute = (PointPlanDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the PointPlanVo type argument, so the service
      // knows which type to parse into.
      substitute.pointPlanVo = (PointPlanVo)serializationService.parseObject(substitute.getIntent().getStringExtra("pointPlanVo"), new TypeWrapper<PointPlanVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pointPlanVo' in class 'PointPlanDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
