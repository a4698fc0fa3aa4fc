/*
 * Fills SelectDeviceModelListActivity.issPoint from the launching intent. The "issPoint" string
 * extra is converted into a PointVo through ARouter's SerializationService. If no such service is
 * registered, an error is logged and issPoint keeps its prior value.
 */
package com.velteria.installlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.installlibrary.vo.PointVo;

public class SelectDeviceModelListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDeviceModelListActivity substitute = (SelectDeviceModelListActivity)target;
    if (null != serializationService) {
      substitute.issPoint = (PointVo) serializationService.parseObject(substitute.getIntent().getStringExtra("issPoint"), new TypeWrapper<PointVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'issPoint' in class 'SelectDeviceModelListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
