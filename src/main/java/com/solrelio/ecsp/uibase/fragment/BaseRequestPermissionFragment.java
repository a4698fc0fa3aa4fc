/*
 * Requests groups of Android runtime permissions through RxPermissionManager for the host activity
 * and forwards each outcome to the four abstract callbacks a subclass must implement. The camera
 * request uses the per-permission path, which reports each permission on its own. The other groups
 * use the combined path, which reports the whole array as granted or denied.
 */
package com.solrelio.ecsp.uibase.fragment;

import android.Manifest;
import android.annotation.TargetApi;

import com.norvonor.base.permission.RxPermissionEachResult;
import com.norvonor.base.permission.RxPermissionManager;
import com.norvonor.base.permission.RxPermissionResult;

public abstract class BaseRequestPermissionFragment extends BaseFragment {

    public BaseRequestPermissionFragment() {
    }

    public void  requestCameraPermission() {
        String [] permission = new String[] {
                Manifest.permission.CAMERA};
        requestPermissionsEach(permission);
    }

    public void requestCameraStoreagePermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissions(permissions);
    }

    public void requestConstactPermission() {
        String [] permissions = new String[] {
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE};
        requestPermissions(permissions);
    }

    public void requestMapPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,         //基站定位
                Manifest.permission.ACCESS_FINE_LOCATION            //GPS定位
        };
        requestPermissions(permissions);
    }

    @TargetApi(23)
    private void requestPermissionsEach(final String[] permissions) {
        // Results arrive per permission, so onPermissionGranted(String) or
        // onPermissionDenied(String) can fire once for each name requested.
        RxPermissionManager.requestPermissionEach(getActivity(), new RxPermissionEachResult() {
            @Override
            public void onGranted(String permission) {
                onPermissionGranted(permission);
            }

            @Override
            public void onDenied(String permission) {
                onPermissionDenied(permission);
            }
        }, permissions);
    }

    @TargetApi(23)
    private void requestPermissions(final String[] permissions) {
        // A single outcome covers the whole array. The callbacks receive the same array that was
        // requested, for example both location permissions from requestMapPermission.
        RxPermissionManager.requestPermission(getActivity(), new RxPermissionResult() {
            @Override
            public void onGranted() {
                onPermissionGranted(permissions);
            }
            @Override
            public void onDenied() {
                onPermissionDenied(permissions);
            }
        }, permissions);
    }

    protected abstract void onPermissionDenied(String[] permissions);

    protected abstract void onPermissionDenied(String permission);

    protected abstract void onPermissionGranted(String[] permissions);

    protected abstract void onPermissionGranted(String permission);

}
