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
 * Typed access to item_status_statisitc_top_layout: the amount with its description and the three count cells (icon_imgview, title_tv, number).
 */
public abstract class ItemStatusStatisitcTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR amountDescription;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM amountSum;

  @NonNull
  public final android.widget.LinearLayout countAlarmLayout;

  @NonNull
  public final android.widget.LinearLayout countFaultLayout;

  @NonNull
  public final android.widget.LinearLayout countOfflineLayout;


  protected ItemStatusStatisitcTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScR amountDescription,
      com.velteria.viewfactory.views.TextViewPfScM amountSum,
      android.widget.LinearLayout countAlarmLayout,
      android.widget.LinearLayout countFaultLayout,
      android.widget.LinearLayout countOfflineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDescription = amountDescription;
    this.amountSum = amountSum;
    this.countAlarmLayout = countAlarmLayout;
    this.countFaultLayout = countFaultLayout;
    this.countOfflineLayout = countOfflineLayout;
  }

  @NonNull
  public static ItemStatusStatisitcTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcTopLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusStatisitcTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusStatisitcTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusStatisitcTopLayoutBinding>inflateInternal(inflater, R.layout.item_status_statisitc_top_layout, null, false, component);
  }

  public static ItemStatusStatisitcTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusStatisitcTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStatusStatisitcTopLayoutBinding)bind(component, view, R.layout.item_status_statisitc_top_layout);
  }
}
