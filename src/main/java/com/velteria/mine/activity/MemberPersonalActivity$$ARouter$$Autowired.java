/*
 * Fills MemberPersonalActivity.memberList from the launching Intent. inject fetches ARouter's
 * SerializationService, reads the "memberList" string extra and converts it to a List of
 * memberObject. When no such service is registered, it only logs an error and leaves the field
 * unchanged.
 */
package com.velteria.mine.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.patrol.vo.memberObject;

import java.util.List;

public class MemberPersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberPersonalActivity substitute = (MemberPersonalActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full List<memberObject> type for the parser.
      substitute.memberList = serializationService.parseObject(substitute.getIntent().getStringExtra("memberList"), new TypeWrapper<List<memberObject>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'memberList' in class 'MemberPersonalActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
