/*
 * Copies the selectId string and selectType int extras from the Intent that started
 * SelectUserAndPostActivity into its matching fields.
 */
package com.velteria.basecommonlibrary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectUserAndPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectUserAndPostActivity substitute = (SelectUserAndPostActivity)target;
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
    // When the extra is absent, selectType keeps its current value, which is 0 unless something
    // set it earlier.
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
