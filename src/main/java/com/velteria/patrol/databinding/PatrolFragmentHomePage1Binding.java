/*
 * Holds references to the views of the patrol_fragment_home_page1 layout, including
 * searchFilterLayout, which is itself a binding for an included layout rather than a View. The
 * constructor stores the five references and attaches that child binding to this one. The inflate
 * and bind overloads each resolve to ViewDataBinding with this layout id and, if none is passed,
 * the default component.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.patrol.R;
import com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding;

public abstract class PatrolFragmentHomePage1Binding extends ViewDataBinding {
  @NonNull
  public final View homePageTopLayout;

  @NonNull
  public final LinearLayout pageFragmentsLayout;

  /**
   * A nested binding: its own views are reached through its fields, and its root view through
   * getRoot().
   */
  @NonNull
  public final SearchFilterListTopLayoutBinding searchFilterLayout;

  @NonNull
  public final TabLayout tablayoutNavigation;

  @NonNull
  public final LinearLayout topLayout;

  protected PatrolFragmentHomePage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View homePageTopLayout, LinearLayout pageFragmentsLayout,
      SearchFilterListTopLayoutBinding searchFilterLayout, TabLayout tablayoutNavigation,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageTopLayout = homePageTopLayout;
    this.pageFragmentsLayout = pageFragmentsLayout;
    this.searchFilterLayout = searchFilterLayout;
    // Makes this binding the container of the child, so a rebind the child requests is routed
    // through this binding; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.searchFilterLayout);
    this.tablayoutNavigation = tablayoutNavigation;
    this.topLayout = topLayout;
  }

  @NonNull
  public static PatrolFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's type argument gives the result this class's type; only the layout resource
    // differs between these overloads.
    return ViewDataBinding.<PatrolFragmentHomePage1Binding>inflateInternal(inflater, R.layout.patrol_fragment_home_page1, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolFragmentHomePage1Binding>inflateInternal(inflater, R.layout.patrol_fragment_home_page1, null, false, component);
  }

  public static PatrolFragmentHomePage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolFragmentHomePage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of patrol_fragment_home_page1 for the binding found by layout id
    // to be of this type.
    return (PatrolFragmentHomePage1Binding)bind(component, view, R.layout.patrol_fragment_home_page1);
  }
}
