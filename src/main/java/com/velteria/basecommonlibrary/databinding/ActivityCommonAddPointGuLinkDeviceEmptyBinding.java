package com.velteria.basecommonlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.basecommonlibrary.R;

/**
 * Binds activity_common_add_point_gu_link_device_empty, the empty view of a gateway without linked devices; its views are looked up by id.
 */
public abstract class ActivityCommonAddPointGuLinkDeviceEmptyBinding extends ViewDataBinding {
  protected ActivityCommonAddPointGuLinkDeviceEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonAddPointGuLinkDeviceEmptyBinding>inflateInternal(inflater, R.layout.activity_common_add_point_gu_link_device_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonAddPointGuLinkDeviceEmptyBinding>inflateInternal(inflater, R.layout.activity_common_add_point_gu_link_device_empty, null, false, component);
  }

  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonAddPointGuLinkDeviceEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonAddPointGuLinkDeviceEmptyBinding)bind(component, view, R.layout.activity_common_add_point_gu_link_device_empty);
  }
}
