package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.statisticslibrary.R;

/**
 * Typed access to item_status_statisitc_combined_layout: the table title and the combined bar/line chart.
 */
public abstract class ItemStatusStatisitcCombinedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.mikephil.charting.charts.CombinedChart chartLayout;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM tableName;


  protected ItemStatusStatisitcCombinedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.mikephil.charting.charts.CombinedChart chartLayout,
      com.velteria.viewfactory.views.TextViewPfScM tableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.tableName = tableName;
  }

  @NonNull
  public static ItemStatusStatisitcCombinedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcCombinedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcCombinedLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_combined_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusStatisitcCombinedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcCombinedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcCombinedLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_combined_layout, null, false, component);
  }

  public static ItemStatusStatisitcCombinedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusStatisitcCombinedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStatusStatisitcCombinedLayoutBinding)bind(component, view, R.layout.item_status_statisitc_combined_layout);
  }
}
