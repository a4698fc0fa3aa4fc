package com.solrelio.ecsp.uibase;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress;

/**
 * Base for item_area, holding a check icon, a name text and the bound TabAddress.
 */
public abstract class TabAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Written only through setItem in the subclass, so observers are notified on each change.
   */
  @Bindable
  protected TabAddress mItem;

  protected TabAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  /**
   * Accepts null. The subclass then binds defaults instead of item values.
   */
  public abstract void setItem(@Nullable TabAddress item);

  @Nullable
  public TabAddress getItem() {
    return mItem;
  }

  @NonNull
  public static TabAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TabAddressItemBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static TabAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view.
    return ViewDataBinding.<TabAddressItemBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static TabAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_area.
    return (TabAddressItemBinding)bind(component, view, R.layout.item_area);
  }
}
