package com.velteria.inspection;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's Application for tests (robolectric.properties: application=...). Robolectric makes a
 * new Application per test but keeps static state in one sandbox class loader, so ARouter would
 * stay initialised with the first test's Application; reset it after every test.
 */
public class TestInspectionApp extends InspectionApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ARouter.openDebug(); // destroy() works in debug mode only
        ARouter.getInstance().destroy();
    }
}
