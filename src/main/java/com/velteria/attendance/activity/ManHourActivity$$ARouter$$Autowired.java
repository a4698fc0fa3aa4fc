/*
 * Fills the routed fields of a ManHourActivity from the extras of its launching Intent. It looks
 * up a SerializationService through ARouter and uses it to parse the "averageDurationVo" string
 * extra into an AverageDurationVo. "chartModel" and "duration" are copied straight from the
 * extras.
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.AverageDurationVo;

public class ManHourActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManHourActivity substitute = (ManHourActivity)target;
    // Without a serialization service, averageDurationVo keeps its current value and only an error
    // is logged.
    if (null != serializationService) {
      substitute.averageDurationVo = serializationService.parseObject(substitute.getIntent().getStringExtra("averageDurationVo"), new TypeWrapper<AverageDurationVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'averageDurationVo' in class 'ManHourActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.chartModel = substitute.getIntent().getStringExtra("chartModel");
    // If the "duration" extra is absent, the field keeps the value it already holds.
    substitute.duration = substitute.getIntent().getDoubleExtra("duration", substitute.duration);
  }
}
