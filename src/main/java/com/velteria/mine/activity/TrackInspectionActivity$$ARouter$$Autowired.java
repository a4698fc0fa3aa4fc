/*
 * Fills TrackInspectionActivity's routed fields from its launching Intent when ARouter's inject
 * calls inject. type keeps its current value when its extra is absent, while title and userId
 * become null if theirs are missing. showMapSizeVo is parsed from a string extra by the
 * SerializationService looked up on each call; without that service the field is left unchanged
 * and only an error is logged.
 */
package com.velteria.mine.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.ShowMapSizeVo;

public class TrackInspectionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackInspectionActivity substitute = (TrackInspectionActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    if (null != serializationService) {
      substitute.showMapSizeVo = serializationService.parseObject(substitute.getIntent().getStringExtra("showMapSizeVo"), new TypeWrapper<ShowMapSizeVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'showMapSizeVo' in class 'TrackInspectionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
