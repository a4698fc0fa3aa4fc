/*
 * Copies the groupId, groupName and chartModel string extras from the launching Intent into the
 * matching public fields of a TeamStatisticsGroupActivity. The target passed to inject must be
 * that activity, or the cast fails. An extra that is absent leaves its field null.
 */
package com.velteria.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamStatisticsGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamStatisticsGroupActivity substitute = (TeamStatisticsGroupActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
    substitute.chartModel = substitute.getIntent().getStringExtra("chartModel");
  }
}
