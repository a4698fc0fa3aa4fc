/*
 * Base screen that requests runtime permission groups through RxPermissionManager and reports the
 * outcome to four abstract callbacks. The camera request uses the per-permission path, which
 * reports each permission name separately. Every other request uses the grouped path, which
 * reports once with the whole requested array. Subclasses implement both the single-name and array
 * overloads even if they use only one path.
 */
package com.solrelio.ecsp.uibase.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;

import com.norvonor.base.permission.RxPermissionEachResult;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;

public abstract class BaseRequestPermissionActivity extends BaseActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates, so BaseActivity's success-code propagation still applies.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限请求,检查相机权限
     */
    public void requestCameraPermission() {
        // The only request routed through the per-permission path, so its outcome arrives in the
        // String overloads.
        requestPermissionsEach(new String[]{Manifest.permission.CAMERA});
    }

    /**
     * 权限请求,检查相机和存储权限
     */
    public void requestCameraStoreagePermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    /**
     * 权限请求,检查录音权限
     */
    public void requestAudioPermission() {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 权限请求,检查通讯录读取权限, 电话权限
     */
    public void requestConstactPermission() {
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE});
    }

    /**
     * 权限请求，检查地图权限
     */
    public void requestMapPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissionsEach(final String[] permissions) {
        // Each permission's result is forwarded by name to onPermissionGranted or
        // onPermissionDenied.
        RxPermissionManager.requestPermissionEach(this, new RxPermissionEachResult() {
            @Override
            public void onGranted(String name) {
                onPermissionGranted(name);
            }

            @Override
            public void onDenied(String name) {
                onPermissionDenied(name);
            }
        }, permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(final String[] permissions) {
        RxPermissionManager.requestPermission(this, new RxPermissionResult() {
            @Override
            public void onGranted() {
                // The grouped result hands back the full requested array, not just the permissions
                // that changed state.
                onPermissionGranted(permissions);
            }

            @Override
            public void onDenied() {
                onPermissionDenied(permissions);
            }
        }, permissions);
    }


    /**
     * Called once per permission from the per-permission path.
     */
    protected abstract void onPermissionGranted(String name);

    protected abstract void onPermissionDenied(String name);

    /**
     * Called once per grouped request with the same array passed in.
     */
    protected abstract void onPermissionGranted(String[] name);

    protected abstract void onPermissionDenied(String[] name);
}
