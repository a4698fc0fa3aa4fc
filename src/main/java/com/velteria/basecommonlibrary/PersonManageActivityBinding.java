package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds activity_person_manage: the pager holding the tab pages.
 */
public abstract class PersonManageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  protected PersonManageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static PersonManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonManageActivityBinding>inflateInternal(inflater, R.layout.activity_person_manage, root, attachToRoot, component);
  }

  @NonNull
  public static PersonManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonManageActivityBinding>inflateInternal(inflater, R.layout.activity_person_manage, null, false, component);
  }

  public static PersonManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonManageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonManageActivityBinding)bind(component, view, R.layout.activity_person_manage);
  }
}
