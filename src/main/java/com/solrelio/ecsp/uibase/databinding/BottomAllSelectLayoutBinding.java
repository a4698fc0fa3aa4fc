/*
 * Typed holder for the views of bottom_all_select_layout, exposing its RelativeLayout, CheckBox
 * and TextView as final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.bottom_all_select_layout. bind works the same way
 * for an existing view. A subclass supplies the views through the protected constructor.
 */
package com.solrelio.ecsp.uibase.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

/**
 * bottom_all_select_layout.xml
 */
public abstract class BottomAllSelectLayoutBinding extends ViewDataBinding {
    /**
     * The RelativeLayout with id bottom_all_select_layout. In the Impl this is not the root; the
     * root is held separately.
     */
    @NonNull
    public final RelativeLayout bottomAllSelectLayout;
    @NonNull
    public final CheckBox checkboxSeclectAll;
    @NonNull
    public final TextView leftTextview;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored in parameter order,
     * so callers must pass them in that order.
     */
    protected BottomAllSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout bottomAllSelectLayout, CheckBox checkboxSeclectAll, TextView leftTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAllSelectLayout = bottomAllSelectLayout;
        this.checkboxSeclectAll = checkboxSeclectAll;
        this.leftTextview = leftTextview;
    }

    @NonNull
    public static BottomAllSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomAllSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_all_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BottomAllSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the deprecated overload passes a null root and false, so the
        // result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomAllSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomAllSelectLayoutBinding>inflateInternal(inflater, R.layout.bottom_all_select_layout, null, false, component);
    }

    public static BottomAllSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomAllSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout the view must come from, and the result is cast to this
        // type.
        return (BottomAllSelectLayoutBinding) bind(component, view, R.layout.bottom_all_select_layout);
    }
}
