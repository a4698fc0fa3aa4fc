/*
 * Exposes the round icon image and the edit field of the search_layout resource. It also provides
 * factories that inflate that layout or bind a view already built from it. Every overload funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.search_layout, and the default
 * component is used when the caller gives none. The protected constructor only stores the two
 * views after the base class is set up with the root and local field count.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public abstract class SearchLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.solrelio.ecsp.uibase.view.RoundImageView iconImgview;
    @NonNull
    public final com.velteria.viewfactory.views.EditViewPfScL searchContentEv;

    /**
     * SearchLayoutBindingImpl passes 0 as _localFieldCount because this layout observes nothing.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solrelio.ecsp.uibase.view.RoundImageView iconImgview, com.velteria.viewfactory.views.EditViewPfScL searchContentEv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImgview = iconImgview;
        this.searchContentEv = searchContentEv;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return (SearchLayoutBinding) android.databinding.ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false return a detached view for the caller to place.
        return (SearchLayoutBinding) android.databinding.ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, bindingComponent);
    }

    public static SearchLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the given view must come from.
        return (SearchLayoutBinding) bind(bindingComponent, view, R.layout.search_layout);
    }
}
