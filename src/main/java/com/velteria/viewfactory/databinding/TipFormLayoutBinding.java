/*
 * Holds the tip_form_layout views: a tip text, an error text, a star text and their LinearLayout
 * container. It also provides factories that inflate the layout or bind an existing view of it.
 * Each overload routes to ViewDataBinding.inflateInternal or bind with R.layout.tip_form_layout,
 * supplying DataBindingUtil's default component when none is passed. The constructor only stores
 * the views and registers no contained binding. An instance appears as tipLayout inside
 * TipEditviewLayoutBinding, whose concrete subclass drives its invalidation and lifecycle owner.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public abstract class TipFormLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR errorTipTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM starTv;
    /**
     * This LinearLayout sits inside the form and differs from the TipFormLayoutBinding field
     * called tipLayout in TipEditviewLayoutBinding.
     */
    @NonNull
    public final android.widget.LinearLayout tipLayout;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipTv;

    /**
     * Only stores the four views after the base class is set up, with no setContainedBinding call
     * because nothing is nested.
     */
    protected TipFormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velteria.viewfactory.views.TextViewPfScR errorTipTv, com.velteria.viewfactory.views.TextViewPfScM starTv, android.widget.LinearLayout tipLayout, com.velteria.viewfactory.views.TextViewPfScR tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTipTv = errorTipTv;
        this.starTv = starTv;
        this.tipLayout = tipLayout;
        this.tipTv = tipTv;
    }

    @NonNull
    public static TipFormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipFormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot chooses between adding the view to root and only taking its layout
        // parameters.
        return (TipFormLayoutBinding) android.databinding.ViewDataBinding.<TipFormLayoutBinding>inflateInternal(inflater, R.layout.tip_form_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TipFormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipFormLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the view comes back without a parent.
        return (TipFormLayoutBinding) android.databinding.ViewDataBinding.<TipFormLayoutBinding>inflateInternal(inflater, R.layout.tip_form_layout, null, false, bindingComponent);
    }

    public static TipFormLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TipFormLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the given view must come from.
        return (TipFormLayoutBinding) bind(bindingComponent, view, R.layout.tip_form_layout);
    }
}
