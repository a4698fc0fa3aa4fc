/*
 * Fills the department field of AddDepartmentActivity from the launching Intent. inject looks up
 * the SerializationService through ARouter, reads the "department" string extra and parses it as a
 * DepartmentVO. If no service is registered, the field is left as it was and an error is logged.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.DepartmentVO;

public class AddDepartmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, so the field holds whatever the most
    // recent lookup returned.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDepartmentActivity substitute = (AddDepartmentActivity)target;
    if (null != serializationService) {
      substitute.department = serializationService.parseObject(substitute.getIntent().getStringExtra("department"), new TypeWrapper<DepartmentVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'department' in class 'AddDepartmentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
