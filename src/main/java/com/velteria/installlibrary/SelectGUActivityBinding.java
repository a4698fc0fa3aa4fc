package com.velteria.installlibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.installlibrary.R;

/**
 * Binding for activity_person_manage: the pager holding the gateway and user-transfer lists.
 */
public abstract class SelectGUActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v4.view.ViewPager viewpager;


  protected SelectGUActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v4.view.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static SelectGUActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectGUActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectGUActivityBinding>inflateInternal(inflater, R.layout.activity_person_manage, root, attachToRoot, component);
  }

  @NonNull
  public static SelectGUActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectGUActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectGUActivityBinding>inflateInternal(inflater, R.layout.activity_person_manage, null, false, component);
  }

  public static SelectGUActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectGUActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectGUActivityBinding)bind(component, view, R.layout.activity_person_manage);
  }
}
