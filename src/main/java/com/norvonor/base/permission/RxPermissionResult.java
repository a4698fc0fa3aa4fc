package com.norvonor.base.permission;

/**
 * Outcome of a request for a set of permissions: granted only when every one is granted.
 */
public abstract class RxPermissionResult {
    public abstract void onGranted();

    public abstract void onDenied();
}
