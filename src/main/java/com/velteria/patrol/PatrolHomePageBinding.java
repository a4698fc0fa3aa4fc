/*
 * Declares the six typed views of the patrol_fragment_home_page layout and the static ways to get
 * a binding for it. The inflate overloads build the views and the binding together, and bind wraps
 * views that already exist. The overloads without a component argument pass DataBindingUtil's
 * default component on. Fields are final and set once through the protected constructor, and the
 * class holds no data variable, so it only exposes views.
 */
package com.velteria.patrol;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.NoScrollViewPager;

public abstract class PatrolHomePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hoemTopLayout;

  /**
   * Typed as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View homePageTopLayout;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final LinearLayout pageFragmentsLayout;

  @NonNull
  public final TabLayout tablayoutNavigation;

  @NonNull
  public final NoScrollViewPager viewpagerHome;

  /**
   * The subclass passes the six views already cast from its bindings array, in this order.
   */
  protected PatrolHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hoemTopLayout, View homePageTopLayout, FrameLayout mapLayout,
      LinearLayout pageFragmentsLayout, TabLayout tablayoutNavigation,
      NoScrollViewPager viewpagerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoemTopLayout = hoemTopLayout;
    this.homePageTopLayout = homePageTopLayout;
    this.mapLayout = mapLayout;
    this.pageFragmentsLayout = pageFragmentsLayout;
    this.tablayoutNavigation = tablayoutNavigation;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static PatrolHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper creates the concrete binding for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.patrol_fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<PatrolHomePageBinding>inflateInternal(inflater, R.layout.patrol_fragment_home_page, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component.
   */
  public static PatrolHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatrolHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id, so the view must be the root of this layout.
    return (PatrolHomePageBinding)bind(component, view, R.layout.patrol_fragment_home_page);
  }
}
