/*
 * Fills the inspectionAlarmLog field of ParolAbnormalFeedbackActivity by handing the
 * "inspectionAlarmLog" string extra and the InspectionAlarmLog type to ARouter's
 * SerializationService.
 */
package com.velteria.patrol.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.InspectionAlarmLog;

public class ParolAbnormalFeedbackActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ParolAbnormalFeedbackActivity substitute = (ParolAbnormalFeedbackActivity)target;
        // If no SerializationService is registered, the field keeps its current value and only an
        // error is logged.
        if (serializationService != null) {
            substitute.inspectionAlarmLog = serializationService.parseObject(substitute.getIntent().getStringExtra("inspectionAlarmLog"), new TypeWrapper<InspectionAlarmLog>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'inspectionAlarmLog' in class 'ParolAbnormalFeedbackActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
