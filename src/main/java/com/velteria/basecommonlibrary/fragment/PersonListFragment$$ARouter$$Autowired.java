/*
 * Copies the "isSelect" boolean from a PersonListFragment's argument bundle into its isSelect
 * field when ARouter injects it, so a missing key gives false; the serialization service is looked
 * up on every call.
 */
package com.velteria.basecommonlibrary.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonListFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PersonListFragment substitute = (PersonListFragment)target;
        substitute.isSelect = substitute.getArguments().getBoolean("isSelect");
    }
}
