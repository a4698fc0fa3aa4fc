/*
 * Copies the launch Intent's extras into an AMapSelectPointActivity's fields when ARouter injects
 * it, which that activity triggers at the start of onCreate.
 */
package com.velteria.amap.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;

public class AMapSelectPointActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AMapSelectPointActivity substitute = (AMapSelectPointActivity)target;
    // getParcelableExtra yields null for a missing key, so both LatLng fields are overwritten with
    // null when absent, while the Double fields keep their values.
    substitute.newLatLng = (LatLng) substitute.getIntent().getParcelableExtra("newLatLng");
    substitute.oldLatLng = substitute.getIntent().getParcelableExtra("oldLatLng");
    // Only read the extras when present, so a null default is never unboxed
    if (substitute.getIntent().hasExtra("lat")) {
      substitute.oldLatitude = substitute.getIntent().getDoubleExtra("lat", 0);
    }
    if (substitute.getIntent().hasExtra("longit")) {
      substitute.oldLongitude = substitute.getIntent().getDoubleExtra("longit", 0);
    }
  }
}
