/*
 * Gives typed access to the views of the activity_monitor_statisitc_analysis_layout layout:
 * bindings for three included layouts and one RelativeLayout. The constructor stores each of these
 * and registers the three included bindings as contained in this one. The inflate and bind
 * overloads create an instance or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.velteria.statisticslibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticButtomLayoutBinding;
import com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticTopLayoutBinding;
import com.velteria.statisticslibrary.databinding.ActivityStatisticButtomLayoutBinding;

public abstract class MonitorStatisticAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ActivityMonitorStatisticButtomLayoutBinding includeMonitorStatisticButtomLayout;

  @NonNull
  public final ActivityMonitorStatisticTopLayoutBinding includeMonitorStatisticTopLayout;

  @NonNull
  public final ActivityStatisticButtomLayoutBinding includeStatisticButtomLayout;

  @NonNull
  public final RelativeLayout transmitStatistic;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each setContainedBinding call comes right
   * after its field is assigned, so it receives the stored child binding.
   */
  protected MonitorStatisticAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityMonitorStatisticButtomLayoutBinding includeMonitorStatisticButtomLayout,
      ActivityMonitorStatisticTopLayoutBinding includeMonitorStatisticTopLayout,
      ActivityStatisticButtomLayoutBinding includeStatisticButtomLayout, RelativeLayout transmitStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMonitorStatisticButtomLayout = includeMonitorStatisticButtomLayout;
    setContainedBinding(this.includeMonitorStatisticButtomLayout);
    this.includeMonitorStatisticTopLayout = includeMonitorStatisticTopLayout;
    setContainedBinding(this.includeMonitorStatisticTopLayout);
    this.includeStatisticButtomLayout = includeStatisticButtomLayout;
    setContainedBinding(this.includeStatisticButtomLayout);
    this.transmitStatistic = transmitStatistic;
  }

  @NonNull
  public static MonitorStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and casts the result to this type. With attachToRoot true, the
    // inflated view is added to root; with it false, root is passed to the inflater but the view
    // is not attached.
    return (MonitorStatisticAnalysisBinding)ViewDataBinding.<MonitorStatisticAnalysisBinding>inflateInternal(inflater, R.layout.activity_monitor_statisitc_analysis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorStatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without being attached to any
    // parent.
    return (MonitorStatisticAnalysisBinding)ViewDataBinding.<MonitorStatisticAnalysisBinding>inflateInternal(inflater, R.layout.activity_monitor_statisitc_analysis_layout, null, false, component);
  }

  public static MonitorStatisticAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorStatisticAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id passed here selects this layout's case
    // in the module's mapper, which requires the view's tag to equal
    // "layout/activity_monitor_statisitc_analysis_layout_0".
    return (MonitorStatisticAnalysisBinding)bind(component, view, R.layout.activity_monitor_statisitc_analysis_layout);
  }
}
