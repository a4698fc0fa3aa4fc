/*
 * Fills AddRegionActivity's routed fields from the Intent that started it. Each inject call looks
 * up a SerializationService through ARouter and uses it to parse the "region" and "proprietor"
 * string extras into RegionVO and ProprietorVO. When no such service is found, it logs an error
 * and leaves those two fields untouched. projectSpaceId is copied as a plain string.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.ProprietorVO;
import com.velteria.basecommonlibrary.vo.RegionVO;

public class AddRegionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddRegionActivity substitute = (AddRegionActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full RegionVO type into parseObject.
      substitute.region = (RegionVO)serializationService.parseObject(substitute.getIntent().getStringExtra("region"), new TypeWrapper<RegionVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'region' in class 'AddRegionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.proprietor = (ProprietorVO)serializationService.parseObject(substitute.getIntent().getStringExtra("proprietor"), new TypeWrapper<ProprietorVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'proprietor' in class 'AddRegionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
