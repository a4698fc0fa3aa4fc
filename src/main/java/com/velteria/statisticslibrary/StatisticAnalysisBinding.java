package com.velteria.statisticslibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.statisticslibrary.R;

/**
 * Binding for item_2line_monitor_statistic_layout: one dashboard cell showing item.icon, item.title and item.count.
 */
public abstract class StatisticAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM countTv;

  @NonNull
  public final com.solrelio.ecsp.uibase.view.RoundImageView iconImgview;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR tipTv;

  @Bindable
  protected com.velteria.statisticslibrary.vo.StatisticManageItemVO mItem;

  protected StatisticAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScM countTv,
      com.solrelio.ecsp.uibase.view.RoundImageView iconImgview,
      com.velteria.viewfactory.views.TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.iconImgview = iconImgview;
    this.tipTv = tipTv;
  }

  public abstract void setItem(@Nullable com.velteria.statisticslibrary.vo.StatisticManageItemVO item);

  @Nullable
  public com.velteria.statisticslibrary.vo.StatisticManageItemVO getItem() {
    return mItem;
  }

  @NonNull
  public static StatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticAnalysisBinding>inflateInternal(inflater, R.layout.item_2line_monitor_statistic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StatisticAnalysisBinding>inflateInternal(inflater, R.layout.item_2line_monitor_statistic_layout, null, false, component);
  }

  public static StatisticAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticAnalysisBinding)bind(component, view, R.layout.item_2line_monitor_statistic_layout);
  }
}
