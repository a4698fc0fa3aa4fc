/*
 * Copies the "projectSpaceId" string extra from the launching Intent into
 * BuildingManageListActivity's routed field; the SerializationService lookup is made but not used
 * for this plain string.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BuildingManageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuildingManageListActivity substitute = (BuildingManageListActivity)target;
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
  }
}
