/*
 * Declares the handles for the item_radio_list_dialog row: code and name text views, a round
 * portrait image and a round selection image, plus the bindable UserListItem. The abstract setItem
 * is left to the subclass, which stores the item and schedules the rebind. getItem returns the
 * stored reference. Every inflate and bind helper ends in the base class with
 * item_radio_list_dialog, and the short overloads fill in the default binding component.
 */
package com.velteria.viewfactory;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.vo.UserListItem;

public abstract class TabUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundImageView portraitImgview;

  @NonNull
  public final RoundImageView selectImgview;

  @Bindable
  protected UserListItem mItem;

  /**
   * Fields are assigned in parameter order from the slot array that the subclass maps.
   */
  protected TabUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCode, TextView itemName, RoundImageView portraitImgview,
      RoundImageView selectImgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.portraitImgview = portraitImgview;
    this.selectImgview = selectImgview;
  }

  public abstract void setItem(@Nullable UserListItem item);

  @Nullable
  public UserListItem getItem() {
    return mItem;
  }

  @NonNull
  public static TabUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_radio_list_dialog. With attachToRoot false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<TabUserListItemBinding>inflateInternal(inflater, R.layout.item_radio_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TabUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabUserListItemBinding>inflateInternal(inflater, R.layout.item_radio_list_dialog, null, false, component);
  }

  public static TabUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_radio_list_dialog.
    return (TabUserListItemBinding)bind(component, view, R.layout.item_radio_list_dialog);
  }
}
