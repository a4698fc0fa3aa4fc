/*
 * Copies the "selectedDate" string from the fragment's arguments into the public selectedDate
 * field when ARouter injects the fragment.
 */
package com.velteria.patrol.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolBaseTaskListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolBaseTaskListFragment substitute = (PatrolBaseTaskListFragment)target;
    // The fragment must have an arguments Bundle; if the key is missing, selectedDate becomes
    // null.
    substitute.selectedDate = substitute.getArguments().getString("selectedDate");
  }
}
