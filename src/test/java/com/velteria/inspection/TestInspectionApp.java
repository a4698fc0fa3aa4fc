package com.velteria.inspection;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvonor.base.NetTesting;
import com.velteria.inspection.testing.ShadowDeviceContextImpl;
import com.umeng.message.PushAgent;
import com.velteria.upush.controller.UPushHelper;
import com.velteria.testing.StubBackend;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's Application for tests (robolectric.properties: application=...). Robolectric makes a
 * new Application per test but keeps static state in one sandbox class loader, so ARouter would
 * stay initialised with the first test's Application; reset it after every test, as it stops the
 * services the test started.
 * The stand-in server is started before the app reads its address (Constant, loaded once per
 * sandbox), so no test ever talks to the given addresses.
 */
public class TestInspectionApp extends InspectionApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        StubBackend.url();
        // the push singletons keep the context they were first made with: start them anew, as a new process would
        try {
            NetTesting.resetSingleton(UPushHelper.class, "instance");
            NetTesting.resetSingleton(PushAgent.class, "instance");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ShadowDeviceContextImpl.stopServices(); // the test's process ends: its services stop
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
    }
}
