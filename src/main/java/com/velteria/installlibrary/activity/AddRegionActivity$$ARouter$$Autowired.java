/*
 * Fills the region field of AddRegionActivity when ARouter injects it. The launching intent's
 * "region" string extra is parsed into a RegionVO through ARouter's SerializationService. Without
 * that service the field is left unchanged and an error is logged.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.RegionVO;

public class AddRegionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call, and a null result takes the logging
    // branch below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddRegionActivity substitute = (AddRegionActivity)target;
    if (null != serializationService) {
      substitute.region = serializationService.parseObject(substitute.getIntent().getStringExtra("region"), new TypeWrapper<RegionVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'region' in class 'AddRegionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
