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
 * Binds activity_person_manage_bottom_layout, the bottom bar of the member pickers (select all, confirm); its views are looked up by id.
 */
public abstract class ActivityPersonManageBottomLayoutBinding extends ViewDataBinding {
  protected ActivityPersonManageBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPersonManageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonManageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonManageBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_person_manage_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonManageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonManageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonManageBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_person_manage_bottom_layout, null, false, component);
  }

  public static ActivityPersonManageBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonManageBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonManageBottomLayoutBinding)bind(component, view, R.layout.activity_person_manage_bottom_layout);
  }
}
