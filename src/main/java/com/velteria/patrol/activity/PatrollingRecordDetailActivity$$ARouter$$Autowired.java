/*
 * Copies the launch intent's extras into the record detail activity's public fields when ARouter
 * injects it. The record object arrives as a serialized string and is parsed by whichever
 * SerializationService ARouter resolves. The three string ids are read directly.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.InspectionRecord;

public class PatrollingRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrollingRecordDetailActivity substitute = (PatrollingRecordDetailActivity)target;
    // Without a SerializationService the record field is left as it was and only an error is
    // logged, so the string fields below are still filled.
    if (null != serializationService) {
      substitute.inspectionRecord = serializationService.parseObject(substitute.getIntent().getStringExtra("inspectionRecord"), new TypeWrapper<InspectionRecord>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inspectionRecord' in class 'PatrollingRecordDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
