/*
 * Fills EnterpariseManageActivity's enterprise field by parsing the "enterprise" intent extra into
 * an EnterpriseVO through ARouter's SerializationService. The activity calls it through ARouter
 * inject before super.onCreate. When no serialization service is registered, the field is left
 * unchanged and an error is logged.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;

public class EnterpariseManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterpariseManageActivity substitute = (EnterpariseManageActivity)target;
    if (null != serializationService) {
      // The extra arrives as a string, and the service turns it back into an object of the wrapped
      // type.
      substitute.enterprise = (EnterpriseVO) serializationService.parseObject(substitute.getIntent().getStringExtra("enterprise"), new TypeWrapper<EnterpriseVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'enterprise' in class 'EnterpariseManageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
