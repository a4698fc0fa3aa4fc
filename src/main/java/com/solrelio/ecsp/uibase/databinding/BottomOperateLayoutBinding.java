/*
 * Typed holder for the views of bottom_operate_layout, exposing a LinearLayout and three TextViews
 * as final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal with R.layout.bottom_operate_layout. bind works the same way on
 * an existing view. A subclass supplies the four views through the protected constructor.
 */
package com.solrelio.ecsp.uibase.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

/**
 * bottom_operate_layout.xml
 */
public abstract class BottomOperateLayoutBinding extends ViewDataBinding {
    /**
     * The LinearLayout with id bottom_operate_layout. In the Impl this is slot 1, a different view
     * from the root LinearLayout in slot 0.
     */
    @NonNull
    public final LinearLayout bottomOperateLayout;
    @NonNull
    public final TextView leftTextview;
    @NonNull
    public final TextView middleTextview;
    @NonNull
    public final TextView rightTextview;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views are stored in parameter
     * order, so callers must pass them in that order.
     */
    protected BottomOperateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout bottomOperateLayout, TextView leftTextview, TextView middleTextview, TextView rightTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomOperateLayout = bottomOperateLayout;
        this.leftTextview = leftTextview;
        this.middleTextview = middleTextview;
        this.rightTextview = rightTextview;
    }

    @NonNull
    public static BottomOperateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomOperateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_operate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BottomOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the deprecated overload passes a null root and false, so the
        // result is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomOperateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomOperateLayoutBinding>inflateInternal(inflater, R.layout.bottom_operate_layout, null, false, component);
    }

    public static BottomOperateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomOperateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout the view must come from, and the result is cast to this
        // type.
        return (BottomOperateLayoutBinding) bind(component, view, R.layout.bottom_operate_layout);
    }
}
