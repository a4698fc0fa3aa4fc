package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;

/**
 * Binding for R.layout.item_patrol_task_log_top_bottom_layout, one count cell (title and count) of the task log header
 */
public abstract class ItemPatrolTaskLogTopBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM countTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR titleTv;

  protected ItemPatrolTaskLogTopBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScM countTv, com.velteria.viewfactory.views.TextViewPfScR titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemPatrolTaskLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolTaskLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskLogTopBottomLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_task_log_top_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolTaskLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolTaskLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolTaskLogTopBottomLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_task_log_top_bottom_layout, null, false, component);
  }

  public static ItemPatrolTaskLogTopBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolTaskLogTopBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolTaskLogTopBottomLayoutBinding)bind(component, view, R.layout.item_patrol_task_log_top_bottom_layout);
  }
}
