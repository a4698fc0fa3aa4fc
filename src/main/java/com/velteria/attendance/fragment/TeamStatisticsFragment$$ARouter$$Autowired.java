/*
 * Copies the isGroupLeader route argument into TeamStatisticsFragment when ARouter's autowiring
 * runs, reading it from the fragment's arguments bundle.
 */
package com.velteria.attendance.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamStatisticsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamStatisticsFragment substitute = (TeamStatisticsFragment)target;
    // When the key is absent, Bundle.getBoolean returns its default of false.
    substitute.isGroupLeader = substitute.getArguments().getBoolean("isGroupLeader");
  }
}
