package com.velteria.fingerprint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * FingerprintScanHelper.startAuth reports the system's fingerprint check: a failed touch
 * (try again), then a matching finger; and a phone without enrolled fingers.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintScanHelperTest {
    private final List<String> heard = new ArrayList<>();

    private final OnAuthResultListener listener = new OnAuthResultListener() {
        @Override
        public void onFailed(CharSequence msg) {
            heard.add("failed");
        }

        @Override
        public void onDeviceNotSupport() {
            heard.add("not supported");
        }

        @Override
        public void onSuccess() {
            heard.add("success");
        }

        @Override
        public void onInputPwd(String pwd) {
            heard.add("retry");
        }
    };

    @Test
    public void touchesAreReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        new FingerprintScanHelper(activity).startAuth(listener);
        sensor.authenticationFails();
        sensor.authenticationSucceeds();
        assertEquals("[retry, success]", heard.toString());

        sensor.setDefaultFingerprints(0);
        new FingerprintScanHelper(activity).startAuth(listener);
        assertEquals("[retry, success, not supported]", heard.toString());
    }
}
