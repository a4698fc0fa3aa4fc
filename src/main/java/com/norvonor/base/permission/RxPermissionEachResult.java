package com.norvonor.base.permission;

/**
 * Outcome of a request reported permission by permission.
 */
public abstract class RxPermissionEachResult {
    public abstract void onGranted(String name);

    public abstract void onDenied(String name);
}
