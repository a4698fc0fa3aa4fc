/*
 * Declares the typed handle on the activity_patrol_home_page_map layout. Public final fields hold
 * the map view, sliding panel, list, tip views and the included filter-bar binding, and a bindable
 * PointVo item has an abstract setter that a subclass supplies. Every inflate overload ends in
 * inflateInternal with this layout's resource id, and the bind overloads attach to a view that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component. The protected constructor only stores the views it receives and registers the
 * included binding as contained in this one.
 */
package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.installlibrary.vo.PointVo;

public abstract class PatrolHomePageMapBinding extends ViewDataBinding {
    @NonNull
    public final com.amap.api.maps.MapView amapView;
    @NonNull
    public final android.widget.RelativeLayout dragView;
    @NonNull
    public final com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding includeFilterLayout;
    @NonNull
    public final com.velteria.recyclerview.SwipeRecyclerView pannelRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout pannelTopLayout;
    @NonNull
    public final com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout slidingLayout;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipCloseTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM tipTitleTv;
    /**
     * Holds the item last passed to setItem and is returned by getItem; it stays null until an
     * item is set.
     */
    @Bindable
    protected PointVo mItem;

    protected PatrolHomePageMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.amap.api.maps.MapView amapView
        , android.widget.RelativeLayout dragView
        , com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding includeFilterLayout
        , com.velteria.recyclerview.SwipeRecyclerView pannelRecyclerview
        , android.widget.RelativeLayout pannelTopLayout
        , com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout slidingLayout
        , com.velteria.viewfactory.views.TextViewPfScR tipCloseTv
        , com.velteria.viewfactory.views.TextViewPfScM tipTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amapView = amapView;
        this.dragView = dragView;
        this.includeFilterLayout = includeFilterLayout;
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.includeFilterLayout);
        this.pannelRecyclerview = pannelRecyclerview;
        this.pannelTopLayout = pannelTopLayout;
        this.slidingLayout = slidingLayout;
        this.tipCloseTv = tipCloseTv;
        this.tipTitleTv = tipTitleTv;
    }
    public abstract void setItem(@Nullable PointVo item);
    @Nullable
    public PointVo getItem() {
        return mItem;
    }
    @NonNull
    public static PatrolHomePageMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload only adds the default component and then delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolHomePageMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true,
        // the inflated tree is added to root.
        return ViewDataBinding.<PatrolHomePageMapBinding>inflateInternal(inflater, R.layout.activity_patrol_home_page_map, root, attachToRoot, component);
    }
    @NonNull
    public static PatrolHomePageMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolHomePageMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<PatrolHomePageMapBinding>inflateInternal(inflater, R.layout.activity_patrol_home_page_map, null, false, component);
    }
    public static PatrolHomePageMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatrolHomePageMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_patrol_home_page_map.
        return (PatrolHomePageMapBinding)bind(component, view, R.layout.activity_patrol_home_page_map);
    }
}
