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
 * Typed access to item_status_statisitc_histogram_layout: the table title and the bar chart.
 */
public abstract class ItemStatusStatisitcHistogramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.mikephil.charting.charts.BarChart chartLayout;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM tableName;


  protected ItemStatusStatisitcHistogramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.mikephil.charting.charts.BarChart chartLayout,
      com.velteria.viewfactory.views.TextViewPfScM tableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.tableName = tableName;
  }

  @NonNull
  public static ItemStatusStatisitcHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcHistogramLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_histogram_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusStatisitcHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcHistogramLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_histogram_layout, null, false, component);
  }

  public static ItemStatusStatisitcHistogramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusStatisitcHistogramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStatusStatisitcHistogramLayoutBinding)bind(component, view, R.layout.item_status_statisitc_histogram_layout);
  }
}
