/*
 * Gives typed access to six views of the patrol task log top layout, plus static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_patrol_task_log_top_layout. The non-deprecated overloads first pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, while bind wraps a view that is
 * already inflated. The fields are final and are set once by the protected constructor, which
 * ActivityPatrolTaskLogTopLayoutBindingImpl calls.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.patrol.R;
import com.velteria.viewfactory.views.SnapView;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class ActivityPatrolTaskLogTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countAbnormalLayout;

  @NonNull
  public final LinearLayout countAccuracyRatesLayout;

  @NonNull
  public final LinearLayout countMissingLayout;

  @NonNull
  public final TextViewPfScL countTimeTipTv;

  @NonNull
  public final SnapView filterLayout;

  @NonNull
  public final TextViewPfScM patrolCountTv;

  /**
   * Three parameters share the LinearLayout type, so callers must keep the order abnormal,
   * accuracy rates, missing. A mix-up compiles and silently swaps those layouts.
   */
  protected ActivityPatrolTaskLogTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countAbnormalLayout,
      LinearLayout countAccuracyRatesLayout, LinearLayout countMissingLayout,
      TextViewPfScL countTimeTipTv, SnapView filterLayout, TextViewPfScM patrolCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countAbnormalLayout = countAbnormalLayout;
    this.countAccuracyRatesLayout = countAccuracyRatesLayout;
    this.countMissingLayout = countMissingLayout;
    this.countTimeTipTv = countTimeTipTv;
    this.filterLayout = filterLayout;
    this.patrolCountTv = patrolCountTv;
  }

  /**
   * Delegates with the default component; root may be null, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ActivityPatrolTaskLogTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolTaskLogTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolTaskLogTopLayoutBinding>inflateInternal(inflater, R.layout.activity_patrol_task_log_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPatrolTaskLogTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolTaskLogTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolTaskLogTopLayoutBinding>inflateInternal(inflater, R.layout.activity_patrol_task_log_top_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPatrolTaskLogTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolTaskLogTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the same layout id used for inflation and casts it down to this
    // type.
    return (ActivityPatrolTaskLogTopLayoutBinding)bind(component, view, R.layout.activity_patrol_task_log_top_layout);
  }
}
