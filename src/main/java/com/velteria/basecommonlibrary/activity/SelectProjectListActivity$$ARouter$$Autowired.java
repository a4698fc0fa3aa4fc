/*
 * Sets a SelectProjectListActivity's propSpaceId from the "propSpaceId" intent extra when ARouter
 * injects it, so the project query can be scoped to the owning enterprise.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectProjectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectProjectListActivity substitute = (SelectProjectListActivity)target;
    substitute.propSpaceId = substitute.getIntent().getStringExtra("propSpaceId");

  }
}
