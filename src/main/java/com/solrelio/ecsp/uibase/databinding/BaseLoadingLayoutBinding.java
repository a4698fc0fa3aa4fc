/*
 * Typed holder for the views of base_loading_layout, exposing its RelativeLayout, ProgressBar and
 * ImageView as final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.base_loading_layout. bind follows the same
 * two-step pattern for a view that already exists. A subclass supplies the three views through the
 * protected constructor.
 */
package com.solrelio.ecsp.uibase.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.R;

/**
 * base_loading_layout.xml
 */
public abstract class BaseLoadingLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is never reassigned.
     */
    @NonNull
    public final RelativeLayout loading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView progressBar1;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored in parameter order,
     * so callers must pass them in that order.
     */
    protected BaseLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout loading, ProgressBar progressBar, ImageView progressBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
    }

    @NonNull
    public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_loading_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the deprecated overload passes a null root and false, so the
        // result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseLoadingLayoutBinding>inflateInternal(inflater, R.layout.base_loading_layout, null, false, component);
    }

    public static BaseLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names which layout the view must come from, and the result is cast to this
        // type.
        return (BaseLoadingLayoutBinding) bind(component, view, R.layout.base_loading_layout);
    }
}
