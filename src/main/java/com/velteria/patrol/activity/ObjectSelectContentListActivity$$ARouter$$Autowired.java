/*
 * Copies the "selectId" string extra from the target activity's launching Intent into its selectId
 * field when the activity calls ARouter.getInstance().inject(this).
 */
package com.velteria.patrol.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ObjectSelectContentListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ObjectSelectContentListActivity substitute = (ObjectSelectContentListActivity)target;
        // If the extra is absent, selectId is left null, and loadedAfter then excludes no items.
        substitute.selectId = substitute.getIntent().getStringExtra("selectId");

    }
}
