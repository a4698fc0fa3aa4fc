// Stand-in for the floating window library's com.velteria.floatwindow.PermissionListener.
package com.velteria.floatwindow;

/** Tells whether the floating window could be shown. */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
