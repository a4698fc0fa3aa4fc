package me.iwf.photopicker.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that, while more than one pointer is down and a disallow-intercept
 * request is active, dispatches the event with that request temporarily lifted
 * and restores it afterwards.
 */
public class MultiTouchViewPager extends ViewPager {
  /**
   * Last value passed to requestDisallowInterceptTouchEvent; read on every dispatch to decide
   * whether to lift it.
   */
  private boolean mIsDisallowIntercept = false;

  public MultiTouchViewPager(Context context) {
    super(context);
  }

  public MultiTouchViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    mIsDisallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  @Override
  public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
    if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
      // With two or more pointers down, the request is cleared for this one dispatch so the pager
      // may intercept. It is then set back to true, its value before the call.
      requestDisallowInterceptTouchEvent(false);
      boolean handled = super.dispatchTouchEvent(ev);
      requestDisallowInterceptTouchEvent(true);
      return handled;
    } else {
      return super.dispatchTouchEvent(ev);
    }
  }
}
