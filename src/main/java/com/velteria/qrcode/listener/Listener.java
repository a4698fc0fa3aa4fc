/*
 * Callbacks that NfcCodeFragment calls on its host when it is attached and when it is detached.
 */
package com.velteria.qrcode.listener;

public interface Listener {
    void onDialogDisplayed();
    void onDialogDismissed();
}
