package com.velteria.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.velteria.account.activity.V3AccountLoginActivity;
import com.velteria.account.activity.V3FingerprintLoginActivity;
import com.velteria.inspection.activity.WelcomeActivity;
import com.velteria.inspection.testing.Run;
import com.velteria.storage.xml.UserSpXML;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash screen moves on to the login screen that the stored state picks, unless it is left first. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private Intent screenAfterSplash() {
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        final Intent[] next = new Intent[1];
        Run.until(() -> (next[0] = Run.nextStartedActivity()) != null, 5000);
        assertEquals(true, splash.get().isFinishing());
        return next[0];
    }

    @Test
    public void firstStartOpensPasswordLogin() {
        Intent next = screenAfterSplash();
        assertEquals(V3AccountLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNothing() throws InterruptedException {
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        Thread.sleep(1500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(Run.nextStartedActivity());
    }

    @Test
    public void sameVersionWithFingerprintOnOpensFingerprintLogin() {
        Application app = RuntimeEnvironment.getApplication();
        UserSpXML.setVersion(app, "1.0"); // the manifest's versionName
        UserSpXML.setFingerprintLogin(app, true);
        Intent next = screenAfterSplash();
        assertNotNull(next);
        assertEquals(V3FingerprintLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
