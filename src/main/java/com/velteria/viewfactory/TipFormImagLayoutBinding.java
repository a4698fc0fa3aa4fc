/*
 * Declares the typed fields for tip_form_img_layout: a plain View, a RoundImageView, and the
 * binding of an included tip_form_layout. The protected constructor stores these three after
 * calling the base constructor and then registers the included binding as contained in this one.
 * Static inflate and bind overloads build or wrap the view tree for that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TipFormImagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View lineView;
    @NonNull
    public final com.solrelio.ecsp.uibase.view.RoundImageView rightImgview;
    /**
     * Unlike the other two fields this is a binding rather than a view; the included layout's
     * views are reached through it.
     */
    @NonNull
    public final com.velteria.viewfactory.databinding.TipFormLayoutBinding tipLayout;
    protected TipFormImagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineView
        , com.solrelio.ecsp.uibase.view.RoundImageView rightImgview
        , com.velteria.viewfactory.databinding.TipFormLayoutBinding tipLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.rightImgview = rightImgview;
        this.tipLayout = tipLayout;
        // Runs after the field is assigned, because it is passed the field's value.
        setContainedBinding(this.tipLayout);
    }
    @NonNull
    public static TipFormImagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TipFormImagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TipFormImagLayoutBinding>inflateInternal(inflater, R.layout.tip_form_img_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TipFormImagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TipFormImagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with a null root and attachToRoot false, so the view
        // is returned unattached.
        return ViewDataBinding.<TipFormImagLayoutBinding>inflateInternal(inflater, R.layout.tip_form_img_layout, null, false, component);
    }
    public static TipFormImagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TipFormImagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (TipFormImagLayoutBinding)bind(component, view, R.layout.tip_form_img_layout);
    }
}
