/*
 * Fills PatrolMapActivity's routed fields from the launching intent. type and title are read
 * directly from extras. showMapType and filters are parsed from string extras by a
 * SerializationService fetched through ARouter. Each object field checks for the service
 * separately and only logs an error when it is absent, leaving that field unchanged.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.patrol.vo.ShowMapSizeVo;

public class PatrolMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolMapActivity substitute = (PatrolMapActivity)target;
    // The field's current value is the default, so a missing "type" extra leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // There is no default here, so a missing "title" extra sets the field to null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    if (null != serializationService) {
      substitute.showMapType = serializationService.parseObject(substitute.getIntent().getStringExtra("showMapType"), new TypeWrapper<ShowMapSizeVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'showMapType' in class 'PatrolMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // TypeWrapper keeps the array type Filter[] so the service can parse the extra into an
      // array.
      substitute.filters = serializationService.parseObject(substitute.getIntent().getStringExtra("filters"), new TypeWrapper<Filter[]>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'filters' in class 'PatrolMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
