/*
 * Callback that LoopRunnable invokes with the item index that LoopView reports as selected.
 */
package com.velteria.datapicker;

public interface LoopListener {
   public void onItemSelect(int item);
}
