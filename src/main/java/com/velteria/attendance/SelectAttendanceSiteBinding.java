/*
 * Gives typed access to the activity_select_attendance_site screen: a map view, a reposition row,
 * a swipeable recycler list, and a nested SearchLayoutBinding for the included search bar. The
 * constructor stores these and registers the nested binding as contained, so this binding drives
 * the search bar's rebinds. The inflate and bind overloads create or wrap the view tree; the short
 * forms supply DataBindingUtil's default component.
 */
package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.databinding.SearchLayoutBinding;

public abstract class SelectAttendanceSiteBinding extends ViewDataBinding {
  @NonNull
  public final MapView amapView;

  @NonNull
  public final LinearLayout repositionLayout;

  /**
   * This is the binding of the included layout, not a view; reach the search bar's views through
   * its own fields.
   */
  @NonNull
  public final SearchLayoutBinding search;

  @NonNull
  public final SwipeRecyclerView siteList;

  protected SelectAttendanceSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView amapView, LinearLayout repositionLayout, SearchLayoutBinding search,
      SwipeRecyclerView siteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amapView = amapView;
    this.repositionLayout = repositionLayout;
    this.search = search;
    // Registers this binding as the container of the included one. Rebind requests from the search
    // bar then go through this binding instead of being scheduled on their own.
    setContainedBinding(this.search);
    this.siteList = siteList;
  }

  @NonNull
  public static SelectAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root and the returned binding also
    // covers the included search layout.
    return ViewDataBinding.<SelectAttendanceSiteBinding>inflateInternal(inflater, R.layout.activity_select_attendance_site, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAttendanceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectAttendanceSiteBinding>inflateInternal(inflater, R.layout.activity_select_attendance_site, null, false, component);
  }

  public static SelectAttendanceSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAttendanceSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the nested search binding is created along
    // with it.
    return (SelectAttendanceSiteBinding)bind(component, view, R.layout.activity_select_attendance_site);
  }
}
