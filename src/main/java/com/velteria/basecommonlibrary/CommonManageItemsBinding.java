/*
 * Declares the view fields for the manage items layout and the static factories that inflate or
 * bind that layout. Each convenience overload forwards to a deprecated overload, passing the
 * library's default binding component.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Its only members are the two views with ids; the layout carries no bindable variables.
 */
public abstract class CommonManageItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM listContentTipTv;

  @NonNull
  public final com.velteria.recyclerview.SwipeRecyclerView manageGridview;

  protected CommonManageItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScM listContentTipTv,
      com.velteria.recyclerview.SwipeRecyclerView manageGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContentTipTv = listContentTipTv;
    this.manageGridview = manageGridview;
  }

  @NonNull
  public static CommonManageItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null for root creates the view without a parent. attachToRoot decides whether the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonManageItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return (CommonManageItemsBinding)ViewDataBinding.<CommonManageItemsBinding>inflateInternal(inflater, R.layout.common_propritor_server_items_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonManageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonManageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment. The caller must add the root view to a container
    // itself.
    return (CommonManageItemsBinding)ViewDataBinding.<CommonManageItemsBinding>inflateInternal(inflater, R.layout.common_propritor_server_items_layout, null, false, bindingComponent);
  }

  public static CommonManageItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonManageItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The view must come from this same layout resource.
    return (CommonManageItemsBinding)bind(bindingComponent, view, R.layout.common_propritor_server_items_layout);
  }
}
