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
 * Base binding for the offline mode tip layout. It exposes tipTv and a MineItem variable, and
 * subclasses decide what setting the item does.
 */
public abstract class SettingOfflineTipBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView tipTv;

  /**
   * Being bindable gives this field the BR.item id that setVariable matches.
   */
  @Bindable
  protected MineItem mItem;

  protected SettingOfflineTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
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
  public static SettingOfflineTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The overloads that take one explicitly are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOfflineTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingOfflineTipBinding)ViewDataBinding.<SettingOfflineTipBinding>inflateInternal(inflater, R.layout.setting_offline_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingOfflineTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingOfflineTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return (SettingOfflineTipBinding)ViewDataBinding.<SettingOfflineTipBinding>inflateInternal(inflater, R.layout.setting_offline_tip_layout, null, false, component);
  }

  public static SettingOfflineTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingOfflineTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from setting_offline_tip_layout.
    return (SettingOfflineTipBinding)bind(component, view, R.layout.setting_offline_tip_layout);
  }
}
