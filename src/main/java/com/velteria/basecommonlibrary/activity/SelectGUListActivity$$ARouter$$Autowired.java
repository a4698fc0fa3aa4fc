/*
 * Copies the projectSpaceId and deviceTypeCode string extras from a SelectGUListActivity's launch
 * Intent into its public fields; ARouter runs it when the activity calls
 * ARouter.getInstance().inject(this). A missing extra leaves the field null.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectGUListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectGUListActivity substitute = (SelectGUListActivity)target;
    substitute.projectSpaceId = substitute.getIntent().getStringExtra("projectSpaceId");
    substitute.deviceTypeCode = substitute.getIntent().getStringExtra("deviceTypeCode");
  }
}
