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
 * Binding for R.layout.net_offeline_mode_status_layout, the offline-mode notice bar
 */
public abstract class NetOffelineModeStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR statusTv;

  protected NetOffelineModeStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScR statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTv = statusTv;
  }

  @NonNull
  public static NetOffelineModeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetOffelineModeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetOffelineModeStatusLayoutBinding>inflateInternal(inflater, R.layout.net_offeline_mode_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NetOffelineModeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetOffelineModeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NetOffelineModeStatusLayoutBinding>inflateInternal(inflater, R.layout.net_offeline_mode_status_layout, null, false, component);
  }

  public static NetOffelineModeStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetOffelineModeStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetOffelineModeStatusLayoutBinding)bind(component, view, R.layout.net_offeline_mode_status_layout);
  }
}
