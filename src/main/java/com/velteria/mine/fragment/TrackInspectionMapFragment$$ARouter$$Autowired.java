/*
 * Fills the fragment's three routed fields from its argument bundle: title and userId are read as
 * plain strings, and showMapSizeVo is rebuilt by asking the router's SerializationService to parse
 * its stored string into a ShowMapSizeVo. The service is looked up again on every inject call;
 * when none is registered, showMapSizeVo is left unchanged and an error is logged.
 */
package com.velteria.mine.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.ShowMapSizeVo;

public class TrackInspectionMapFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackInspectionMapFragment substitute = (TrackInspectionMapFragment)target;
    substitute.title = substitute.getArguments().getString("title");
    substitute.userId = substitute.getArguments().getString("userId");
    if (null != serializationService) {
      substitute.showMapSizeVo = serializationService.parseObject(substitute.getArguments().getString("showMapSizeVo"), new TypeWrapper<ShowMapSizeVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'showMapSizeVo' in class 'TrackInspectionMapFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
