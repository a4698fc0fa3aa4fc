/*
 * Copies the "enterpriseId" string extra into EnterpriseDetailActivity's enterpriseId when the
 * activity calls ARouter inject; the serialization service is looked up but not used for this
 * plain string.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterpriseDetailActivity substitute = (EnterpriseDetailActivity)target;
    substitute.enterpriseId = substitute.getIntent().getStringExtra("enterpriseId");
  }
}
