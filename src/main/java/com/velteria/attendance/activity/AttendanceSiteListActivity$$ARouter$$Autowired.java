/*
 * ARouter injector for AttendanceSiteListActivity that fills groupDetailVo from the JSON string
 * extra "groupDetailVo". It looks up the app's SerializationService and parses the string into
 * GroupDetailVo through a TypeWrapper. If no such service is registered, the field is left
 * untouched and an error is logged.
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.GroupDetailVo;

public class AttendanceSiteListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceSiteListActivity substitute = (AttendanceSiteListActivity)target;
    if (null != serializationService) {
        substitute.groupDetailVo = serializationService.parseObject(substitute.getIntent().getStringExtra("groupDetailVo"), new TypeWrapper<GroupDetailVo>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'groupDetailVo' in class 'AttendanceSiteListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
