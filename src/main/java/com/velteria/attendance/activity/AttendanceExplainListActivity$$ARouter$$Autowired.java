/*
 * Fills AttendanceExplainListActivity.groupDetailVo during ARouter injection by parsing the
 * "groupDetailVo" string extra into a GroupDetailVo through the SerializationService that ARouter
 * provides. Without a registered service the field is left unchanged and an error is logged; the
 * list screen copes with that because initData checks groupDetailVo for null.
 */
package com.velteria.attendance.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.attendance.vo.GroupDetailVo;

public class AttendanceExplainListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceExplainListActivity substitute = (AttendanceExplainListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type to the parser.
      substitute.groupDetailVo = serializationService.parseObject(substitute.getIntent().getStringExtra("groupDetailVo"), new TypeWrapper<GroupDetailVo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'groupDetailVo' in class 'AttendanceExplainListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
