/*
 * Copies the routed arguments into a SelectPersonFragment: selectId as a String and selectType as
 * an int, both read from the fragment's arguments Bundle, which must therefore be set before
 * inject runs.
 */
package com.velteria.basecommonlibrary.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectPersonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPersonFragment substitute = (SelectPersonFragment)target;
    substitute.selectId = substitute.getArguments().getString("selectId");
    substitute.selectType = substitute.getArguments().getInt("selectType");
  }
}
