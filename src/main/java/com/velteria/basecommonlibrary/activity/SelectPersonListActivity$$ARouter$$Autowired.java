/*
 * Copies intent extras into a SelectPersonListActivity when ARouter injects it: title keeps its
 * current value if the "title" extra is absent, while userId becomes whatever the "userId" extra
 * holds.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPersonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPersonListActivity substitute = (SelectPersonListActivity)target;
    substitute.title = substitute.getIntent().getIntExtra("title", substitute.title);
    substitute.userId = substitute.getIntent().getStringExtra("userId");

  }
}
