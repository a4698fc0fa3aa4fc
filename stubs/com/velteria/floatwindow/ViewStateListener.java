// Stand-in for the floating window library's com.velteria.floatwindow.ViewStateListener.
package com.velteria.floatwindow;

/** State changes of the floating view. */
public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
