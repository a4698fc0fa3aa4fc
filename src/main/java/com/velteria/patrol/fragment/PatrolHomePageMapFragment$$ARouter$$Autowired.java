/*
 * Fills the routed fragment's argument-backed fields. ARouter calls inject with the fragment. It
 * copies the title string straight from the arguments Bundle. It parses the JSON strings under
 * "showMapType" and "homeFilters" back into objects through the SerializationService found via
 * ARouter. If no such service is registered, those two fields are left as they are and an error is
 * logged instead.
 */
package com.velteria.patrol.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.network.crud.http.Filter;
import com.velteria.patrol.vo.ShowMapSizeVo;

public class PatrolHomePageMapFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call rather than cached across fragments.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolHomePageMapFragment substitute = (PatrolHomePageMapFragment)target;
    // Needs an arguments Bundle, which the route navigation in PatrolHomePageMapFragment.instance
    // supplies.
    substitute.title = substitute.getArguments().getString("title");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the target type to parseObject.
      substitute.showMapType = serializationService.parseObject(substitute.getArguments().getString("showMapType"), new TypeWrapper<ShowMapSizeVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'showMapType' in class 'PatrolHomePageMapFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.homeFilters = serializationService.parseObject(substitute.getArguments().getString("homeFilters"), new TypeWrapper<Filter[]>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'homeFilters' in class 'PatrolHomePageMapFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
