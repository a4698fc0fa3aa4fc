/*
 * Copies the "model" string extra into ScanQrCodeActivity.model when ARouter injects that
 * activity; a missing extra leaves null, which the activity treats like any non-install model.
 */
package com.velteria.qrcode.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanQrCodeActivity substitute = (ScanQrCodeActivity)target;
    substitute.model = substitute.getIntent().getStringExtra("model");
  }
}
