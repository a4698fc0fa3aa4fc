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
 * Binding for R.layout.popwindow_base_swipe_menu_list_layout, the tabbed list popup
 */
public abstract class PopwindowBaseSwipeMenuListLayoutBinding extends ViewDataBinding {
  protected PopwindowBaseSwipeMenuListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopwindowBaseSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowBaseSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwindowBaseSwipeMenuListLayoutBinding>inflateInternal(inflater, R.layout.popwindow_base_swipe_menu_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowBaseSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopwindowBaseSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopwindowBaseSwipeMenuListLayoutBinding>inflateInternal(inflater, R.layout.popwindow_base_swipe_menu_list_layout, null, false, component);
  }

  public static PopwindowBaseSwipeMenuListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowBaseSwipeMenuListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopwindowBaseSwipeMenuListLayoutBinding)bind(component, view, R.layout.popwindow_base_swipe_menu_list_layout);
  }
}
