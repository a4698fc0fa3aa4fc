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
 * Typed access to activity_statistic_buttom_layout: the three work order count cells (each with icon_imgview, title_tv and number).
 */
public abstract class ActivityStatisticButtomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout countAlarmLayout;

  @NonNull
  public final android.widget.LinearLayout countFaultLayout;

  @NonNull
  public final android.widget.LinearLayout countOfflineLayout;


  protected ActivityStatisticButtomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout countAlarmLayout,
      android.widget.LinearLayout countFaultLayout,
      android.widget.LinearLayout countOfflineLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countAlarmLayout = countAlarmLayout;
    this.countFaultLayout = countFaultLayout;
    this.countOfflineLayout = countOfflineLayout;
  }

  @NonNull
  public static ActivityStatisticButtomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticButtomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticButtomLayoutBinding>inflateInternal(inflater, R.layout.activity_statistic_buttom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticButtomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticButtomLayoutBinding>inflateInternal(inflater, R.layout.activity_statistic_buttom_layout, null, false, component);
  }

  public static ActivityStatisticButtomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticButtomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatisticButtomLayoutBinding)bind(component, view, R.layout.activity_statistic_buttom_layout);
  }
}
