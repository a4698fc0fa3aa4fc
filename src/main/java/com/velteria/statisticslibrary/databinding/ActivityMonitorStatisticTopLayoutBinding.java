/*
 * Gives typed access to the views of the monitor statistic top layout through Android Data
 * Binding, including a CirclePercentBar and several count containers. All the static inflate and
 * bind methods target the same layout resource. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones that take it. The
 * seven view fields are final and set only by the protected constructor.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.view.CirclePercentBar;

public abstract class ActivityMonitorStatisticTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CirclePercentBar circleBar;

  @NonNull
  public final LinearLayout countAlarmLayout;

  @NonNull
  public final LinearLayout countFaultLayout;

  @NonNull
  public final LinearLayout countOfflineLayout;

  @NonNull
  public final LinearLayout monitorCount;

  @NonNull
  public final RelativeLayout monitorStatisticCount;

  @NonNull
  public final TextView todayMonitor;

  /**
   * Views arrive in alphabetical field order, from circleBar to todayMonitor, so a subclass must
   * pass them in that order rather than in layout order.
   */
  protected ActivityMonitorStatisticTopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePercentBar circleBar, LinearLayout countAlarmLayout,
      LinearLayout countFaultLayout, LinearLayout countOfflineLayout, LinearLayout monitorCount,
      RelativeLayout monitorStatisticCount, TextView todayMonitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBar = circleBar;
    this.countAlarmLayout = countAlarmLayout;
    this.countFaultLayout = countFaultLayout;
    this.countOfflineLayout = countOfflineLayout;
    this.monitorCount = monitorCount;
    this.monitorStatisticCount = monitorStatisticCount;
    this.todayMonitor = todayMonitor;
  }

  @NonNull
  public static ActivityMonitorStatisticTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the layout and the attach behavior come from the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorStatisticTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds the layout; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityMonitorStatisticTopLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_statistic_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorStatisticTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorStatisticTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached, without parent layout params.
    return ViewDataBinding.<ActivityMonitorStatisticTopLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_statistic_top_layout, null, false, component);
  }

  public static ActivityMonitorStatisticTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorStatisticTopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this layout.
    return (ActivityMonitorStatisticTopLayoutBinding)bind(component, view, R.layout.activity_monitor_statistic_top_layout);
  }
}
