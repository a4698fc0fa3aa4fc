/*
 * Exposes the person management list layout as a binding with three views: a sticky nested scroll
 * view, a SwipeRecyclerView inside it, and a SwipeRefreshLayout. Static inflate and bind overloads
 * create it. The non-deprecated overloads supply the default binding component and forward to the
 * deprecated ones that accept a component.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommonPersonManageBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.velteria.recyclerview.widget.StickyNestedScrollView scrollView;

  protected CommonPersonManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.recyclerview.SwipeRecyclerView recyclerView,
      android.support.v4.widget.SwipeRefreshLayout refreshLayout,
      com.velteria.recyclerview.widget.StickyNestedScrollView scrollView) {
    // The local field count passed here comes from the subclass, which passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses activity_person_manage_list_layout. When attachToRoot is true, the inflated view is
    // added to root.
    return (CommonPersonManageBinding)ViewDataBinding.<CommonPersonManageBinding>inflateInternal(inflater, R.layout.activity_person_manage_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout parameters from a container are not applied. The caller
    // must attach the view.
    return (CommonPersonManageBinding)ViewDataBinding.<CommonPersonManageBinding>inflateInternal(inflater, R.layout.activity_person_manage_list_layout, null, false, bindingComponent);
  }

  public static CommonPersonManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPersonManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must be the root of activity_person_manage_list_layout for the binding to
    // be built.
    return (CommonPersonManageBinding)bind(bindingComponent, view, R.layout.activity_person_manage_list_layout);
  }
}
