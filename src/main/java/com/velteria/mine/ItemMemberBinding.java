/*
 * Typed holder for item_member_layout, exposing its head image and user name views and static
 * helpers that inflate that layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component on. The overloads with a component call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_member_layout. ItemMemberBindingImpl
 * supplies the actual views to the constructor.
 */
package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView headImgview;

  @NonNull
  public final TextViewPfScR userName;

  /**
   * ItemMemberBindingImpl passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView headImgview, TextViewPfScR userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImgview = headImgview;
    this.userName = userName;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and it also becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, for instance for a caller that adds
    // the view itself.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member_layout, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ItemMemberBindingImpl only when the root tag is
    // layout/item_member_layout_0, and throws for other tags.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member_layout);
  }
}
