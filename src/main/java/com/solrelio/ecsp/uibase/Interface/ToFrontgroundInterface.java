/*
 * Callback run when the app switches back to the foreground.
 */
package com.solrelio.ecsp.uibase.Interface;

public interface ToFrontgroundInterface {
     /**
     * 切換到前台
     */
    void onFrontground();
}
