/*
 * Fills ChangeRecordListActivity.installe during ARouter injection by parsing the "installe"
 * string extra into an InstalleVO with the SerializationService that ARouter finds. When no such
 * service is found, the field is not assigned and an error is logged, so installe keeps its
 * existing value.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.InstalleVO;

public class ChangeRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeRecordListActivity substitute = (ChangeRecordListActivity)target;
    if (null != serializationService) {
      substitute.installe = serializationService.parseObject(substitute.getIntent().getStringExtra("installe"), new TypeWrapper<InstalleVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'installe' in class 'ChangeRecordListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
