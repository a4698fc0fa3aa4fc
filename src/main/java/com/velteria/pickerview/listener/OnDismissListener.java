/*
 * Single callback taking an Object, meant for dismiss notifications from a picker view.
 */
package com.velteria.pickerview.listener;

public interface OnDismissListener {
    /**
     * 该接口用于PicekerView的dismiss监听
     */
    void onDismiss(Object o);
}
