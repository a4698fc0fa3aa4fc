package com.velteria.inspection;

import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.utils.BaseResourceManager;
import com.solrelio.ecsp.uibase.BaseApplication;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.soltebex.ecsp.base.EcspBase;

/**
 * The app's Application (named in the manifest). Sets up, in the order the code needs them: the
 * network layer (CRUD base address, network monitor), the application-context holders that
 * RequestHelper/FormatMap read, ARouter (screens open each other by path), and EcspBase.
 */
public class InspectionApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Constant's static initializer has already applied the server address setting here.
        ArchitectureBase.init(this, Constant.IP_ADDRESS);
        BaseResourceManager.Instance().init(this);
        ResourceManager.Instance().init(this);
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        EcspBase.init(this, "inspectHeighten");
        // TODO(push issue): UPushHelper.Companion.with(this).init(...) once upush and its stand-in
        // are in the build (UMeng app key/secret through UPushHelper.UPush).
    }
}
