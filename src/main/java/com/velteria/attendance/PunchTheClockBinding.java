/*
 * Holds typed references to the views of the fragment_punch_the_clock layout: paired up and down
 * rows with time, status, punch time and address texts, a call row, the punch button with its type
 * and time labels, and a location row. A subclass passes each view into the protected constructor,
 * which stores it in a final field, so callers reach views by field instead of by id lookup. The
 * static inflate overloads build a new view tree from the layout, and bind wraps a tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PunchTheClockBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR addressTvDown;

  @NonNull
  public final TextViewPfScR addressTvUp;

  @NonNull
  public final LinearLayout centerStatus;

  @NonNull
  public final LinearLayout centerStatusDown;

  @NonNull
  public final LinearLayout clockBut;

  @NonNull
  public final LinearLayout clockDown;

  @NonNull
  public final RelativeLayout clockRuleCall;

  @NonNull
  public final RelativeLayout clockRuleDown;

  @NonNull
  public final RelativeLayout clockRuleUp;

  @NonNull
  public final TextViewPfScR clockSite;

  @NonNull
  public final TextViewPfScM clockTime;

  @NonNull
  public final TextViewPfScM clockType;

  @NonNull
  public final LinearLayout clockUp;

  @NonNull
  public final TextViewPfScR downTimeTv;

  @NonNull
  public final TextViewPfScR downTimeTvCall;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextViewPfScR punchTimeTvDown;

  @NonNull
  public final TextViewPfScR punchTimeTvUp;

  @NonNull
  public final ImageView rightImgviewDown;

  @NonNull
  public final ImageView rightImgviewDownCall;

  @NonNull
  public final ImageView rightImgviewUp;

  @NonNull
  public final RelativeLayout showPinchClock;

  @NonNull
  public final TextView statusImgviewDown;

  @NonNull
  public final TextView statusImgviewUp;

  @NonNull
  public final TextViewPfScR statusNameTvDown;

  @NonNull
  public final TextViewPfScR statusNameTvUp;

  @NonNull
  public final TextViewPfScR upTimeTv;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 0 because it observes no fields. Argument order must match the order in which the
   * subclass pulls views out of its bindings array. Several neighbouring parameters share a type,
   * so a swap would still compile but would wire the wrong view to a field.
   */
  protected PunchTheClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR addressTvDown, TextViewPfScR addressTvUp, LinearLayout centerStatus,
      LinearLayout centerStatusDown, LinearLayout clockBut, LinearLayout clockDown,
      RelativeLayout clockRuleCall, RelativeLayout clockRuleDown, RelativeLayout clockRuleUp,
      TextViewPfScR clockSite, TextViewPfScM clockTime, TextViewPfScM clockType,
      LinearLayout clockUp, TextViewPfScR downTimeTv, TextViewPfScR downTimeTvCall,
      LinearLayout llLocation, TextViewPfScR punchTimeTvDown, TextViewPfScR punchTimeTvUp,
      ImageView rightImgviewDown, ImageView rightImgviewDownCall, ImageView rightImgviewUp,
      RelativeLayout showPinchClock, TextView statusImgviewDown, TextView statusImgviewUp,
      TextViewPfScR statusNameTvDown, TextViewPfScR statusNameTvUp, TextViewPfScR upTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTvDown = addressTvDown;
    this.addressTvUp = addressTvUp;
    this.centerStatus = centerStatus;
    this.centerStatusDown = centerStatusDown;
    this.clockBut = clockBut;
    this.clockDown = clockDown;
    this.clockRuleCall = clockRuleCall;
    this.clockRuleDown = clockRuleDown;
    this.clockRuleUp = clockRuleUp;
    this.clockSite = clockSite;
    this.clockTime = clockTime;
    this.clockType = clockType;
    this.clockUp = clockUp;
    this.downTimeTv = downTimeTv;
    this.downTimeTvCall = downTimeTvCall;
    this.llLocation = llLocation;
    this.punchTimeTvDown = punchTimeTvDown;
    this.punchTimeTvUp = punchTimeTvUp;
    this.rightImgviewDown = rightImgviewDown;
    this.rightImgviewDownCall = rightImgviewDownCall;
    this.rightImgviewUp = rightImgviewUp;
    this.showPinchClock = showPinchClock;
    this.statusImgviewDown = statusImgviewDown;
    this.statusImgviewUp = statusImgviewUp;
    this.statusNameTvDown = statusNameTvDown;
    this.statusNameTvUp = statusNameTvUp;
    this.upTimeTv = upTimeTv;
  }

  /**
   * Usual entry point from a fragment or adapter. With attachToRoot true the tree is added to
   * root; with false, root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static PunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_punch_the_clock and returns the binding
    // DataBindingUtil produces for it. The explicit type argument types that result as this class.
    return ViewDataBinding.<PunchTheClockBinding>inflateInternal(inflater, R.layout.fragment_punch_the_clock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static PunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PunchTheClockBinding>inflateInternal(inflater, R.layout.fragment_punch_the_clock, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a setContentView result or a view
   * holder item, instead of inflating a new tree.
   */
  public static PunchTheClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PunchTheClockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can find the binding class for this layout; the result
    // is then cast to this type.
    return (PunchTheClockBinding)bind(component, view, R.layout.fragment_punch_the_clock);
  }
}
