/*
 * Fills CommonTaskMsgListActivity's msgCategory and msgTitle from intent extras when ARouter
 * injects it. msgTitle keeps its current value if its extra is absent, while msgCategory becomes
 * null.
 */
package com.velteria.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonTaskMsgListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonTaskMsgListActivity substitute = (CommonTaskMsgListActivity)target;
    substitute.msgCategory = substitute.getIntent().getStringExtra("msgCategory");
    substitute.msgTitle = substitute.getIntent().getIntExtra("msgTitle", substitute.msgTitle);
  }
}
