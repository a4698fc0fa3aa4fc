/*
 * Declares the binding for the fragment_mine_map layout: a map view, a sliding panel with its drag
 * area, top bar and list, a tip title and close image, a location button, and a nested binding for
 * an included search filter layout. The constructor stores these and registers the nested binding
 * with setContainedBinding. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with fragment_mine_map, the shorter forms supplying
 * DataBindingUtil's default component.
 */
package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class MineMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView amapView;

  @NonNull
  public final ImageView currentLocationImgview;

  @NonNull
  public final RelativeLayout dragView;

  /**
   * A whole child binding rather than a view; includeSearchFilterLayout is the LinearLayout that
   * holds it.
   */
  @NonNull
  public final SearchFilterListTopLayoutBinding includeFilterLayout;

  @NonNull
  public final LinearLayout includeSearchFilterLayout;

  @NonNull
  public final SwipeRecyclerView pannelRecyclerview;

  @NonNull
  public final RelativeLayout pannelTopLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ImageView tipCloseTv;

  @NonNull
  public final TextViewPfScM tipTitleTv;

  /**
   * The arguments arrive in field order, not the bindings-array order used by MineMapBindingImpl,
   * which passes a _localFieldCount of 1.
   */
  protected MineMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView amapView, ImageView currentLocationImgview, RelativeLayout dragView,
      SearchFilterListTopLayoutBinding includeFilterLayout, LinearLayout includeSearchFilterLayout,
      SwipeRecyclerView pannelRecyclerview, RelativeLayout pannelTopLayout,
      SlidingUpPanelLayout slidingLayout, ImageView tipCloseTv, TextViewPfScM tipTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amapView = amapView;
    this.currentLocationImgview = currentLocationImgview;
    this.dragView = dragView;
    this.includeFilterLayout = includeFilterLayout;
    // Must follow the assignment: it links the child to this binding so a change inside the filter
    // layout schedules this binding's rebind.
    setContainedBinding(this.includeFilterLayout);
    this.includeSearchFilterLayout = includeSearchFilterLayout;
    this.pannelRecyclerview = pannelRecyclerview;
    this.pannelTopLayout = pannelTopLayout;
    this.slidingLayout = slidingLayout;
    this.tipCloseTv = tipCloseTv;
    this.tipTitleTv = tipTitleTv;
  }

  @NonNull
  public static MineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMapBinding>inflateInternal(inflater, R.layout.fragment_mine_map, root, attachToRoot, component);
  }

  @NonNull
  public static MineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the fragment view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineMapBinding>inflateInternal(inflater, R.layout.fragment_mine_map, null, false, component);
  }

  public static MineMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMapBinding)bind(component, view, R.layout.fragment_mine_map);
  }
}
