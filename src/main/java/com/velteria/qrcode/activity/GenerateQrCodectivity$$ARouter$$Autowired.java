/*
 * Copies the "qrCode" string extra from the activity's launching intent into
 * GenerateQrCodectivity.qrCode when ARouter injects that activity; if the extra is absent the
 * field becomes null.
 */
package com.velteria.qrcode.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenerateQrCodectivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenerateQrCodectivity substitute = (GenerateQrCodectivity)target;
    substitute.qrCode = substitute.getIntent().getStringExtra("qrCode");
  }
}
