/*
 * Fills the two string fields of MonitorEventDetailActivity from intent extras of the same names,
 * so they are set once ARouter injection runs for that activity.
 */
package com.velteria.workorder.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorEventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MonitorEventDetailActivity substitute = (MonitorEventDetailActivity)target;
    // A missing extra leaves the field null.
    substitute.monitorDeviceDevEUI = substitute.getIntent().getStringExtra("monitorDeviceDevEUI");
    substitute.monitorAlarmRecordId = substitute.getIntent().getStringExtra("monitorAlarmRecordId");
  }
}
