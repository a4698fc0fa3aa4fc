/*
 * Copies the "type" int extra of the target activity's launching intent into its type field when
 * ARouter injects it; with no such extra, the field keeps its current value, which is passed as
 * the default.
 */
package com.velteria.statisticslibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateStatementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateStatementActivity substitute = (CreateStatementActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
