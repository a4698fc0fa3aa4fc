/*
 * Declares the binding for the common group list item: it exposes a group name view and a group
 * count view, keeps the CommonGroupVO being shown, and offers static inflate and bind methods over
 * item_group_common_layout. GroupCommonBindingImpl implements setItem and writes the group's name
 * and count into the two views.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.vo.CommonGroupVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class GroupCommonBinding extends ViewDataBinding {
  /**
   * The subclass passes groupCountTv from slot 2 and groupNameTv from slot 1, so the constructor
   * parameters must keep this order.
   */
  @NonNull
  public final TextViewPfScR groupCountTv;

  @NonNull
  public final TextViewPfScM groupNameTv;

  @Bindable
  protected CommonGroupVO mItem;

  protected GroupCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR groupCountTv, TextViewPfScM groupNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCountTv = groupCountTv;
    this.groupNameTv = groupNameTv;
  }

  public abstract void setItem(@Nullable CommonGroupVO item);

  @Nullable
  public CommonGroupVO getItem() {
    return mItem;
  }

  @NonNull
  public static GroupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupCommonBinding>inflateInternal(inflater, R.layout.item_group_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item root gets no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<GroupCommonBinding>inflateInternal(inflater, R.layout.item_group_common_layout, null, false, component);
  }

  public static GroupCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of item_group_common_layout, and casts the
    // result to this type.
    return (GroupCommonBinding)bind(component, view, R.layout.item_group_common_layout);
  }
}
