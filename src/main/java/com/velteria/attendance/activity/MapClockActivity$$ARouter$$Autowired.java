/*
 * Fills the routed fields of MapClockActivity from the Intent that started it. punchClockDetailVo
 * is parsed from a string extra through ARouter's SerializationService, and showSiteIndex is read
 * as an int extra. If no serialization service is registered, the object field is left as it was
 * and an error is logged.
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.PunchClockDetailVo;

public class MapClockActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MapClockActivity substitute = (MapClockActivity)target;
        if (null != serializationService) {
            substitute.punchClockDetailVo = serializationService.parseObject(substitute.getIntent().getStringExtra("punchClockDetailVo"), new TypeWrapper<PunchClockDetailVo>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'punchClockDetailVo' in class 'MapClockActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // The field's current value is the fallback, so a missing extra leaves showSiteIndex at
        // its default of 0.
        substitute.showSiteIndex = substitute.getIntent().getIntExtra("showSiteIndex", substitute.showSiteIndex);
    }
}
