/*
 * Declares the typed handle on the fragment_patarol_home_page_map layout. Public final fields hold
 * the map view, current-location image, sliding panel, list, tip views, the filter container and
 * the included filter-bar binding; this layout has no bindable variable. Every inflate overload
 * ends in inflateInternal with this layout's resource id, and the bind overloads attach to a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component. The protected constructor stores the views and registers the included binding
 * as contained in this one.
 */
package com.velteria.patrol;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PatrolMapBinding extends ViewDataBinding {
    @NonNull
    public final com.amap.api.maps.MapView amapView;
    @NonNull
    public final android.widget.ImageView currentLocationImgview;
    @NonNull
    public final android.widget.RelativeLayout dragView;
    @NonNull
    public final com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding includeFilterLayout;
    /**
     * The LinearLayout that holds the included filter bar, whose binding is includeFilterLayout.
     */
    @NonNull
    public final android.widget.LinearLayout includeSearchFilterLayout;
    @NonNull
    public final com.velteria.recyclerview.SwipeRecyclerView pannelRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout pannelTopLayout;
    @NonNull
    public final com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout slidingLayout;
    /**
     * In this layout tipCloseTv is an ImageView, while in the home-page map binding it is a text
     * view, so code that handles both bindings cannot treat the field as the same type.
     */
    @NonNull
    public final android.widget.ImageView tipCloseTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM tipTitleTv;

    protected PatrolMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.amap.api.maps.MapView amapView
        , android.widget.ImageView currentLocationImgview
        , android.widget.RelativeLayout dragView
        , com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding includeFilterLayout
        , android.widget.LinearLayout includeSearchFilterLayout
        , com.velteria.recyclerview.SwipeRecyclerView pannelRecyclerview
        , android.widget.RelativeLayout pannelTopLayout
        , com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout slidingLayout
        , android.widget.ImageView tipCloseTv
        , com.velteria.viewfactory.views.TextViewPfScM tipTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amapView = amapView;
        this.currentLocationImgview = currentLocationImgview;
        this.dragView = dragView;
        this.includeFilterLayout = includeFilterLayout;
        // Registering the included binding routes its rebind requests through this binding.
        setContainedBinding(this.includeFilterLayout);
        this.includeSearchFilterLayout = includeSearchFilterLayout;
        this.pannelRecyclerview = pannelRecyclerview;
        this.pannelTopLayout = pannelTopLayout;
        this.slidingLayout = slidingLayout;
        this.tipCloseTv = tipCloseTv;
        this.tipTitleTv = tipTitleTv;
    }
    @NonNull
    public static PatrolMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component added and no other change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<PatrolMapBinding>inflateInternal(inflater, R.layout.fragment_patarol_home_page_map, root, attachToRoot, component);
    }
    @NonNull
    public static PatrolMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view to a container itself.
        return ViewDataBinding.<PatrolMapBinding>inflateInternal(inflater, R.layout.fragment_patarol_home_page_map, null, false, component);
    }
    public static PatrolMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatrolMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_patarol_home_page_map.
        return (PatrolMapBinding)bind(component, view, R.layout.fragment_patarol_home_page_map);
    }
}
