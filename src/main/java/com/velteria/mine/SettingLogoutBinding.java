package com.velteria.mine;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velteria.mine.entity.MineItem;

/**
 * Base binding for the logout row layout. It exposes logoutTv and a MineItem variable, and
 * subclasses decide what setting the item does.
 */
public abstract class SettingLogoutBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView logoutTv;

  /**
   * Being bindable gives this field the BR.item id that setVariable matches.
   */
  @Bindable
  protected MineItem mItem;

  protected SettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView logoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTv = logoutTv;
  }

  /**
   * Subclasses decide whether storing the item also triggers a rebind.
   */
  public abstract void setItem(@Nullable MineItem item);

  @Nullable
  public MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take one explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingLogoutBinding)ViewDataBinding.<SettingLogoutBinding>inflateInternal(inflater, R.layout.setting_logout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return (SettingLogoutBinding)ViewDataBinding.<SettingLogoutBinding>inflateInternal(inflater, R.layout.setting_logout_layout, null, false, component);
  }

  public static SettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from setting_logout_layout.
    return (SettingLogoutBinding)bind(component, view, R.layout.setting_logout_layout);
  }
}
