/*
 * Fills AddPostActivity's postVo field from the "postVo" string extra. It uses ARouter's
 * SerializationService when one is registered and otherwise only logs an error, leaving postVo
 * null. AddPostActivity then treats a null postVo as a new post.
 */
package com.velteria.basecommonlibrary.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velteria.basecommonlibrary.vo.PostVo;

public class AddPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPostActivity substitute = (AddPostActivity)target;
    if (null != serializationService) { substitute.postVo = serializationService.parseObject(substitute.getIntent().getStringExtra("postVo"), new TypeWrapper<PostVo>(){}.getType()); } else { Log.e("ARouter::", "You want automatic inject the field '" + "postVo" + "' in class '" + "AddPostActivity" + "' , then you should implement 'SerializationService' to support object auto inject!"); }
  }
}
