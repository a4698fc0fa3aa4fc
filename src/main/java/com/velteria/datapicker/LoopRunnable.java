/*
 * When run, asks LoopView for its selected item and passes that index to the view's loopListener.
 * The view is the one given at construction.
 */
package com.velteria.datapicker;

final class LoopRunnable implements Runnable {
   final LoopView loopView;

   LoopRunnable(LoopView loopview) {
      loopView = loopview;
   }

   public final void run() {
      loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));
   }
}
