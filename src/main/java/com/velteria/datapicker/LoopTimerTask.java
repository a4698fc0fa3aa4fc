/*
 * Drives a LoopView fling from a Timer. Each run shifts totalScrollY by velocity/100 and, when
 * looping is off, clamps the scroll at both ends. It then decays velocity by 20 toward zero and
 * posts message 1000 to the view's handler. Once the speed is 20 or less, it cancels the timer and
 * posts message 2000 instead.
 */
package com.velteria.datapicker;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
   float initialVelocity;
   float velocity;
   final LoopView loopView;
   final Timer timer;

   LoopTimerTask(LoopView loopview, float velocity,Timer t) {
      this.loopView = loopview;
      initialVelocity =  velocity;
      timer = t;
      // marker value: velocity not yet taken from initialVelocity
      this.velocity = 2.147484E+009F;
   }
   public final void run() {
      // On the first run only, the marker is replaced by initialVelocity capped at magnitude 2000
      // with its sign kept; for example, -3500 becomes -2000.
      if (velocity == 2.147484E+009F) {
         if (Math.abs(this.initialVelocity) > 2000F) {
            if (this.initialVelocity > 0.0F)
               velocity = 2000F;
            else
               velocity = -2000F;
         } else {
            velocity = this.initialVelocity;
         }
      }
      if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F){

         // The timer is cancelled and the method returns before message 2000 is posted, so this
         // run no longer moves the scroll.
         timer.cancel();
         loopView.handler.sendEmptyMessage(2000);
         return;
      }

      // A velocity of 2000 gives i = 20, so totalScrollY drops by 20; a negative velocity raises
      // it.
      int i = (int) ((velocity * 10F) / 1000F);
      loopView.totalScrollY -= i;
      if(!loopView.isLoop){
         // Hitting the first or last item pins the scroll there and sets velocity to 40 or -40.
         // After the decay below, that becomes 20 or -20, so the next run stops.
         if(loopView.totalScrollY <= (int) (-loopView.positon * (loopView.l * loopView.h))){
            velocity = 40F;
            loopView.totalScrollY = (int) (-loopView.positon * (loopView.l * loopView.h));
         } else{
            if(loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.l * loopView.h))){
               loopView.totalScrollY = (int) ((loopView.arrayList.size()-1 - loopView.positon) * (loopView.l * loopView.h));
               velocity = -40F;
            }
         }
      }

      // Starting at 2000, velocity reaches 20 after 99 moves, and the next run ends the fling.
      if(velocity < 0.0F)
         velocity += 20F;
      else
         velocity -= 20F;
      loopView.handler.sendEmptyMessage(1000);
   }
}
