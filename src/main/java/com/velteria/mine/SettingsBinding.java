package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * Base binding for the settings screen layout: the row list and the logout text. No variables.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView logoutTextview;

  @NonNull
  public final RecyclerView recyclerView;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoutTextview, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTextview = logoutTextview;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take one explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsBinding)ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return (SettingsBinding)ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_settings.
    return (SettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
