package com.velteria.inspection;

import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.ArchitectureBase;
import com.norvonor.base.utils.BaseResourceManager;
import com.solrelio.ecsp.uibase.BaseApplication;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.util.ResourceManager;
import com.soltebex.ecsp.base.EcspBase;
import com.velteria.upush.controller.UPushHelper;
import com.velteria.upush.entity.UPushAuthority;

/**
 * The app's Application (named in the manifest). Sets up, in the order the code needs them: the
 * network layer (CRUD base address, network monitor), the application-context holders that
 * RequestHelper/FormatMap read, ARouter (screens open each other by path), EcspBase, and push.
 */
public class InspectionApplication extends BaseApplication implements UPushHelper.UPush {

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
        // push: the agent configures itself with the keys below and registers the device
        UPushHelper.Companion.with(this).init(this);
    }

    /** The push service's app key and message secret (placeholders: the push service has a stand-in). */
    @Override
    public UPushAuthority getUPushAuthority() {
        UPushAuthority authority = new UPushAuthority();
        authority.setUpushAppkey(getString(R.string.upush_appkey));
        authority.setUpushMsgSecrect(getString(R.string.upush_message_secret));
        return authority;
    }
}
