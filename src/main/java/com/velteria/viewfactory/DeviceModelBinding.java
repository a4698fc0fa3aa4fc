package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;

/**
 * Binding for R.layout.item_device_type_layout, a device model row
 */
public abstract class DeviceModelBinding extends ViewDataBinding {
  @NonNull
  public final com.solrelio.ecsp.uibase.view.RoundImageView portraitImgview;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR statusTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM titleTv;

  protected DeviceModelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solrelio.ecsp.uibase.view.RoundImageView portraitImgview, com.velteria.viewfactory.views.TextViewPfScR statusTv, com.velteria.viewfactory.views.TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitImgview = portraitImgview;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceModelBinding>inflateInternal(inflater, R.layout.item_device_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceModelBinding>inflateInternal(inflater, R.layout.item_device_type_layout, null, false, component);
  }

  public static DeviceModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceModelBinding)bind(component, view, R.layout.item_device_type_layout);
  }
}
