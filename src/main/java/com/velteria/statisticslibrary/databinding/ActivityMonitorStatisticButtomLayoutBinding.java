/*
 * Gives typed access to the statistics list and the alarm statistic container in the monitor
 * statistic bottom layout through Android Data Binding. All the static inflate and bind methods
 * target one layout resource. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.statisticslibrary.R;

public abstract class ActivityMonitorStatisticButtomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alarmStatistic;

  /**
   * The list view with id statisitc_gridview, which fills slot 1 of the subclass's mapping.
   */
  @NonNull
  public final SwipeRecyclerView statisitcGridview;

  /**
   * Views arrive in alphabetical field order, alarmStatistic then statisitcGridview, rather than
   * in layout order.
   */
  protected ActivityMonitorStatisticButtomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout alarmStatistic, SwipeRecyclerView statisitcGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmStatistic = alarmStatistic;
    this.statisitcGridview = statisitcGridview;
  }

  @NonNull
  public static ActivityMonitorStatisticButtomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorStatisticButtomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds the layout; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityMonitorStatisticButtomLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_statistic_buttom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorStatisticButtomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorStatisticButtomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate the view detached, with no parent layout params.
    return ViewDataBinding.<ActivityMonitorStatisticButtomLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_statistic_buttom_layout, null, false, component);
  }

  public static ActivityMonitorStatisticButtomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorStatisticButtomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view from this layout.
    return (ActivityMonitorStatisticButtomLayoutBinding)bind(component, view, R.layout.activity_monitor_statistic_buttom_layout);
  }
}
