package com.velteria.statisticslibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBinding;

/**
 * Binding for activity_equipment_status_statisitc_layout: the period tabs, the date row and the
 * three chart sections (top counters, line chart, combined chart), all included layouts.
 */
public abstract class StatusStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ActivityMonitorLogChartSelectLayoutBinding chartSelectLayout;

  @NonNull
  public final ItemMonitorStatusStatisitcLayoutBinding logsStickyLayout;

  @NonNull
  public final ItemStatusStatisitcChartLineLayoutBinding statusStatisitcChartLineLayout;

  @NonNull
  public final ItemStatusStatisitcCombinedLayoutBinding statusStatisitcCombinedLayout;

  @NonNull
  public final ItemStatusStatisitcTopLayoutBinding statusStatisitcTopLayout;

  protected StatusStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityMonitorLogChartSelectLayoutBinding chartSelectLayout,
      ItemMonitorStatusStatisitcLayoutBinding logsStickyLayout,
      ItemStatusStatisitcChartLineLayoutBinding statusStatisitcChartLineLayout,
      ItemStatusStatisitcCombinedLayoutBinding statusStatisitcCombinedLayout,
      ItemStatusStatisitcTopLayoutBinding statusStatisitcTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSelectLayout = chartSelectLayout;
    setContainedBinding(this.chartSelectLayout);
    this.logsStickyLayout = logsStickyLayout;
    setContainedBinding(this.logsStickyLayout);
    this.statusStatisitcChartLineLayout = statusStatisitcChartLineLayout;
    setContainedBinding(this.statusStatisitcChartLineLayout);
    this.statusStatisitcCombinedLayout = statusStatisitcCombinedLayout;
    setContainedBinding(this.statusStatisitcCombinedLayout);
    this.statusStatisitcTopLayout = statusStatisitcTopLayout;
    setContainedBinding(this.statusStatisitcTopLayout);
  }

  @NonNull
  public static StatusStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusStatisticBinding>inflateInternal(inflater, R.layout.activity_equipment_status_statisitc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusStatisticBinding>inflateInternal(inflater, R.layout.activity_equipment_status_statisitc_layout, null, false, component);
  }

  public static StatusStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusStatisticBinding)bind(component, view, R.layout.activity_equipment_status_statisitc_layout);
  }
}
