/*
 * Fills ProjectDetailActivity.project from the "project" string extra of its launching intent,
 * parsing it into a ProjectVO through the router's SerializationService.
 * ProjectDetailActivity.onCreate runs this via ARouter.inject, before its layout binding reads the
 * field.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.ProjectVO;

public class ProjectDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. If none is registered, the field keeps its
    // previous value, null on first creation, and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailActivity substitute = (ProjectDetailActivity)target;
    if (null != serializationService) {
      substitute.project = serializationService.parseObject(substitute.getIntent().getStringExtra("project"), new TypeWrapper<ProjectVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'project' in class 'ProjectDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
