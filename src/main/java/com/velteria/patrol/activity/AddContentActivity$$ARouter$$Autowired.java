/*
 * Fills AddContentActivity's planContentVo field from the Intent that launched it. inject looks up
 * the router's SerializationService and parses the "planContentVo" string extra into a
 * PlanContentVo. If no such service is registered, the field is left untouched and an error is
 * logged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.PlanContentVo;

public class AddContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddContentActivity substitute = (AddContentActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic PlanContentVo type, which is passed
      // to parseObject along with the extra's text.
      substitute.planContentVo = (PlanContentVo)serializationService.parseObject(substitute.getIntent().getStringExtra("planContentVo"), new TypeWrapper<PlanContentVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'planContentVo' in class 'AddContentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
