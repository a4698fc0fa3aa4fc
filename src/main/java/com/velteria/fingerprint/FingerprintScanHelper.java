package com.velteria.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Checks the user's fingerprint with the system's fingerprint service and reports the outcome to an
 * OnAuthResultListener: success; a failed or unclear touch (try again, or use the password); an
 * error that ends the check (e.g. too many attempts); no usable sensor or no enrolled fingerprint.
 */
public class FingerprintScanHelper {
    private final Activity mActivity;
    private CancellationSignal mCancellationSignal;

    public FingerprintScanHelper(Activity activity) {
        mActivity = activity;
    }

    public void startAuth(final OnAuthResultListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onDeviceNotSupport();
            return;
        }
        FingerprintManager manager = (FingerprintManager) mActivity.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            listener.onDeviceNotSupport();
            return;
        }
        cancelAuth();
        mCancellationSignal = new CancellationSignal();
        manager.authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onInputPwd("指纹验证失败，请重试或使用密码登录");
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                listener.onInputPwd(String.valueOf(helpString));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onFailed(String.valueOf(errString));
            }
        }, null);
    }

    /**
     * Stops a running fingerprint check, e.g. when the screen is left or password login is chosen.
     */
    public void cancelAuth() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

}
