/*
 * Holds typed references to the views of the search_filter_list_top_layout resource and provides
 * static factories that inflate that layout or attach to a view already built from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.search_filter_list_top_layout. When the caller passes no component, the overload
 * supplies the default one from DataBindingUtil. The protected constructor fills the final fields
 * from arguments given by the concrete subclass. It also registers the three included bindings as
 * contained children, so the parent and its children are refreshed together.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public abstract class SearchFilterListTopLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final FilterLayoutBinding includeFilterLayout;
    @NonNull
    public final NetOffelineModeStatusLayoutBinding includeNetOfflineStatusLayout;
    @NonNull
    public final SearchLayoutBinding includeSearchLayout;
    @NonNull
    public final android.widget.LinearLayout netOfflineStatusLayout;
    @NonNull
    public final android.widget.LinearLayout searchFilterLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer slots;
     * SearchFilterListTopLayoutBindingImpl passes 3, one per included binding. Each included
     * binding is assigned to its field before setContainedBinding is called, so the call receives
     * the stored child and links it to this binding as its container.
     */
    protected SearchFilterListTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout filterLayout, FilterLayoutBinding includeFilterLayout, NetOffelineModeStatusLayoutBinding includeNetOfflineStatusLayout, SearchLayoutBinding includeSearchLayout, android.widget.LinearLayout netOfflineStatusLayout, android.widget.LinearLayout searchFilterLayout, android.widget.LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.includeFilterLayout = includeFilterLayout;
        setContainedBinding(this.includeFilterLayout);
        this.includeNetOfflineStatusLayout = includeNetOfflineStatusLayout;
        setContainedBinding(this.includeNetOfflineStatusLayout);
        this.includeSearchLayout = includeSearchLayout;
        setContainedBinding(this.includeSearchLayout);
        this.netOfflineStatusLayout = netOfflineStatusLayout;
        this.searchFilterLayout = searchFilterLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static SearchFilterListTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in whatever component DataBindingUtil currently holds as the default, so callers
        // need not track one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFilterListTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated. With attachToRoot true the new view is
        // added to root; with false, root only supplies layout parameters.
        return (SearchFilterListTopLayoutBinding) android.databinding.ViewDataBinding.<SearchFilterListTopLayoutBinding>inflateInternal(inflater, R.layout.search_filter_list_top_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchFilterListTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFilterListTopLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the returned view has no parent until the caller adds
        // it somewhere.
        return (SearchFilterListTopLayoutBinding) android.databinding.ViewDataBinding.<SearchFilterListTopLayoutBinding>inflateInternal(inflater, R.layout.search_filter_list_top_layout, null, false, bindingComponent);
    }

    public static SearchFilterListTopLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFilterListTopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an already inflated view; the layout id tells the lookup which
        // layout the view must come from.
        return (SearchFilterListTopLayoutBinding) bind(bindingComponent, view, R.layout.search_filter_list_top_layout);
    }
}
