package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Base binding for the offline mode setting row. It exposes the switch checkbox and the name
 * text and declares no variables.
 */
public abstract class SettingOfflineModeBinding extends ViewDataBinding {
  
  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextView itemName;

  protected SettingOfflineModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSwitch, TextView itemName) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.itemName = itemName;
  }

  @NonNull
  public static SettingOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take one explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingOfflineModeBinding)ViewDataBinding.<SettingOfflineModeBinding>inflateInternal(inflater, R.layout.setting_offline_mode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOfflineModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return (SettingOfflineModeBinding)ViewDataBinding.<SettingOfflineModeBinding>inflateInternal(inflater, R.layout.setting_offline_mode_layout, null, false, component);
  }

  public static SettingOfflineModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOfflineModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from setting_offline_mode_layout.
    return (SettingOfflineModeBinding)bind(component, view, R.layout.setting_offline_mode_layout);
  }
}
