/*
 * Abstract binding for the activity_base_swipe_menu_list layout that holds typed references to its
 * nine container views: top and bottom areas, the list area, and the empty, error and loading
 * panels. A subclass supplies the views through the protected constructor. Callers get an instance
 * from the static inflate or bind factories. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.solrelio.ecsp.uibase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class BaseSwipeMenuListActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout belowRecycleviewFramelayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout emptyFramelayout;

  @NonNull
  public final FrameLayout errorFramelayout;

  @NonNull
  public final FrameLayout listDataLayout;

  @NonNull
  public final FrameLayout loadingFramelayout;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final FrameLayout recycleviewFramelayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Each view argument becomes a final field here, so a binding never points at a different view
   * later. Callers must pass the views in this parameter order, which differs from their position
   * in the layout.
   */
  protected BaseSwipeMenuListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout belowRecycleviewFramelayout, FrameLayout bottomLayout, FrameLayout emptyFramelayout,
      FrameLayout errorFramelayout, FrameLayout listDataLayout, FrameLayout loadingFramelayout,
      LinearLayout nestedScrollLayout, FrameLayout recycleviewFramelayout, FrameLayout topLayout) {
    // The local field count tells the base class how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowRecycleviewFramelayout = belowRecycleviewFramelayout;
    this.bottomLayout = bottomLayout;
    this.emptyFramelayout = emptyFramelayout;
    this.errorFramelayout = errorFramelayout;
    this.listDataLayout = listDataLayout;
    this.loadingFramelayout = loadingFramelayout;
    this.nestedScrollLayout = nestedScrollLayout;
    this.recycleviewFramelayout = recycleviewFramelayout;
    this.topLayout = topLayout;
  }

  @NonNull
  public static BaseSwipeMenuListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one; the result depends on root and
    // attachToRoot as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(
   * LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BaseSwipeMenuListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the binding type and its view fields always
    // match this layout.
    return ViewDataBinding.<BaseSwipeMenuListActivityBinding>inflateInternal(inflater, R.layout.activity_base_swipe_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSwipeMenuListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the inflated tree comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(
   * LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static BaseSwipeMenuListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<BaseSwipeMenuListActivityBinding>inflateInternal(inflater, com.solrelio.ecsp.uibase.R.layout.activity_base_swipe_menu_list, null, false, component);
  }

  public static BaseSwipeMenuListActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(
   * View)} instead.
   */
  @Deprecated
  public static BaseSwipeMenuListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have come from
    // activity_base_swipe_menu_list.
    return (BaseSwipeMenuListActivityBinding)bind(component, view, com.solrelio.ecsp.uibase.R.layout.activity_base_swipe_menu_list);
  }
}
