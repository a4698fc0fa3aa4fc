/*
 * Callback that receives the integer index of the wheel item that became selected.
 */
package com.velteria.pickerview.listener;

/**
 * 滚轮
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
