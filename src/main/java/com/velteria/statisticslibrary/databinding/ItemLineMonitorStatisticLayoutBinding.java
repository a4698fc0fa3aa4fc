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
 * Typed access to item_line_monitor_statistic_layout: one line with a title and a count.
 */
public abstract class ItemLineMonitorStatisticLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM countTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR titleTv;


  protected ItemLineMonitorStatisticLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScM countTv,
      com.velteria.viewfactory.views.TextViewPfScR titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemLineMonitorStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineMonitorStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLineMonitorStatisticLayoutBinding>inflateInternal(inflater, R.layout.item_line_monitor_statistic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineMonitorStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLineMonitorStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLineMonitorStatisticLayoutBinding>inflateInternal(inflater, R.layout.item_line_monitor_statistic_layout, null, false, component);
  }

  public static ItemLineMonitorStatisticLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineMonitorStatisticLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLineMonitorStatisticLayoutBinding)bind(component, view, R.layout.item_line_monitor_statistic_layout);
  }
}
