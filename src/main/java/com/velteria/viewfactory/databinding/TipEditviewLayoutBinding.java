/*
 * Gives typed access to the views of tip_editview_layout and to the included tip_form_layout
 * binding. The views are an edit field, an image on its right, a divider and two LinearLayout
 * containers. Static inflate and bind overloads all resolve R.layout.tip_editview_layout through
 * ViewDataBinding, filling in the default component when none is given. The constructor stores the
 * views and registers tipLayout with setContainedBinding, tying the form binding to this one.
 * TipEditviewLayoutBindingImpl forwards invalidation, pending checks, lifecycle owner and
 * execution to tipLayout.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public abstract class TipEditviewLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomEditLayout;
    @NonNull
    public final com.velteria.viewfactory.views.EditViewPfScL contentEv;
    @NonNull
    public final View lineView;
    @NonNull
    public final android.widget.ImageView rightImgview;
    /**
     * Binding of the included tip_form_layout, not a plain view. It differs from the LinearLayout
     * of the same name inside TipFormLayoutBinding.
     */
    @NonNull
    public final TipFormLayoutBinding tipLayout;
    /**
     * Container that hosts the included form; it is filled from slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout tipLayoutLl;

    /**
     * TipEditviewLayoutBindingImpl passes 1 as _localFieldCount, the single slot that watches
     * tipLayout.
     */
    protected TipEditviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomEditLayout, com.velteria.viewfactory.views.EditViewPfScL contentEv, View lineView, android.widget.ImageView rightImgview, TipFormLayoutBinding tipLayout, android.widget.LinearLayout tipLayoutLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomEditLayout = bottomEditLayout;
        this.contentEv = contentEv;
        this.lineView = lineView;
        this.rightImgview = rightImgview;
        this.tipLayout = tipLayout;
        // Registers the stored form binding as a child of this one.
        setContainedBinding(this.tipLayout);
        this.tipLayoutLl = tipLayoutLl;
    }

    @NonNull
    public static TipEditviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipEditviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot chooses between adding the view to root and only borrowing root's layout
        // parameters.
        return (TipEditviewLayoutBinding) android.databinding.ViewDataBinding.<TipEditviewLayoutBinding>inflateInternal(inflater, R.layout.tip_editview_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TipEditviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipEditviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the returned view is detached.
        return (TipEditviewLayoutBinding) android.databinding.ViewDataBinding.<TipEditviewLayoutBinding>inflateInternal(inflater, R.layout.tip_editview_layout, null, false, bindingComponent);
    }

    public static TipEditviewLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TipEditviewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which layout the view must come from.
        return (TipEditviewLayoutBinding) bind(bindingComponent, view, R.layout.tip_editview_layout);
    }
}
