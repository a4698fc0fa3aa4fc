/*
 * Copies the boolean intent extra "select" into RegionManageListActivity.select when that activity
 * calls ARouter's inject. If the extra is absent, the field keeps its current value, which is
 * false unless changed, because that value is passed as the default.
 */
package com.velteria.installlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegionManageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegionManageListActivity substitute = (RegionManageListActivity)target;
    substitute.select = substitute.getIntent().getBooleanExtra("select", substitute.select);
  }
}
