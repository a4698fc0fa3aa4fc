package com.velteria.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.velteria.account.activity.V3FingerprintLoginActivity;
import com.velteria.inspection.activity.HomeActivity;
import com.velteria.inspection.testing.Run;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint login is a local check; a match goes straight to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class V3FingerprintLoginActivityTest {

    private ShadowFingerprintManager sensor(int enrolled) {
        FingerprintManager fm = (FingerprintManager) RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager s = Shadow.extract(fm);
        s.setIsHardwareDetected(true);
        s.setDefaultFingerprints(enrolled);
        return s;
    }

    @Test
    public void matchingFingerAsksForHome() {
        ShadowFingerprintManager s = sensor(1);
        V3FingerprintLoginActivity a = Robolectric.buildActivity(V3FingerprintLoginActivity.class).setup().get();
        a.findViewById(R.id.finger_print_imgview).performClick();
        s.authenticationSucceeds();
        Run.until(a::isFinishing, 3000);
        assertTrue(Run.started(HomeActivity.class));
    }

    @Test
    public void noEnrolledFingerprintIsReportedAsUnsupported() {
        sensor(0);
        V3FingerprintLoginActivity a = Robolectric.buildActivity(V3FingerprintLoginActivity.class).setup().get();
        a.findViewById(R.id.finger_print_imgview).performClick();
        Run.until(() -> Run.latestToastText() != null, 3000);
        assertEquals("设备不支持", Run.latestToastText());
    }
}
