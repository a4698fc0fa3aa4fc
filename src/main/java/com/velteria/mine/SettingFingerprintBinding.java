/*
 * Exposes the switch checkbox and the item-name text of the fingerprint login setting layout, with
 * static inflate and bind factories for setting_finger_print_login_layout. The layout declares no
 * variables, so unlike the tip bindings there is no item field, getter or setter.
 */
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
 * It holds the two views, fixed at construction by the concrete subclass.
 */
public abstract class SettingFingerprintBinding extends ViewDataBinding {
  
  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextView itemName;

  protected SettingFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSwitch, TextView itemName) {
    // The local field count is passed to the parent class; the subclass passes 0 because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.itemName = itemName;
  }

  @NonNull
  public static SettingFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on setting_finger_print_login_layout mapping to this binding type.
    return (SettingFingerprintBinding)ViewDataBinding.<SettingFingerprintBinding>inflateInternal(inflater, R.layout.setting_finger_print_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching.
    return (SettingFingerprintBinding)ViewDataBinding.<SettingFingerprintBinding>inflateInternal(inflater, R.layout.setting_finger_print_login_layout, null, false, component);
  }

  public static SettingFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from setting_finger_print_login_layout.
    return (SettingFingerprintBinding)bind(component, view, R.layout.setting_finger_print_login_layout);
  }
}
