package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.patrol.R;

/**
 * Binding for R.layout.item_point_detail_no_plan_layoyt. A fixed "no plan" row
 */
public abstract class NoPlanBinding extends ViewDataBinding {
  protected NoPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoPlanBinding>inflateInternal(inflater, R.layout.item_point_detail_no_plan_layoyt, root, attachToRoot, component);
  }

  @NonNull
  public static NoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoPlanBinding>inflateInternal(inflater, R.layout.item_point_detail_no_plan_layoyt, null, false, component);
  }

  public static NoPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoPlanBinding)bind(component, view, R.layout.item_point_detail_no_plan_layoyt);
  }
}
