/*
 * Fills the installe field of AddPointNoCallActivity from the intent that launched it. The
 * "installe" string extra is parsed into an InstalleVO by the SerializationService that ARouter
 * finds.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.InstalleVO;

public class AddPointNoCallActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPointNoCallActivity substitute = (AddPointNoCallActivity)target;
    // If no SerializationService is registered, the field keeps its current value and only an
    // error is logged.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the InstalleVO type through to the parser.
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'AddPointNoCallActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
