/*
 * Holds the views of item_select_point_layout (a checkbox, a round icon, and location, name and
 * status texts) together with the bound SelectPointListVo, along with static factories that
 * inflate or bind that layout. Every factory passes the same layout id to ViewDataBinding. A
 * concrete subclass supplies setItem and decides how each view is filled.
 */
package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.patrol.vo.SelectPointListVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectPointBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final CircleImageView iconImgview;
    @NonNull
    public final TextViewPfScR locationTv;
    @NonNull
    public final TextViewPfScR nameTv;
    @NonNull
    public final TextViewPfScR statusTv;
    /**
     * Written by the subclass's setItem and returned by getItem; it is null until an item is set.
     */
    @Bindable
    protected SelectPointListVo mItem;

    /**
     * Stores the five views that the subclass looked up, and passes _localFieldCount through
     * unchanged to ViewDataBinding.
     */
    protected SelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxSwitch, CircleImageView iconImgview, TextViewPfScR locationTv, TextViewPfScR nameTv, TextViewPfScR statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.iconImgview = iconImgview;
        this.locationTv = locationTv;
        this.nameTv = nameTv;
        this.statusTv = statusTv;
    }

    public abstract void setItem(@Nullable SelectPointListVo item);

    @Nullable
    public SelectPointListVo getItem() {
        return mItem;
    }

    @NonNull
    public static SelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot decides whether the row is added to
        // root or whether root only supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPointBinding>inflateInternal(inflater, R.layout.item_select_point_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is neither attached nor given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectPointBinding>inflateInternal(inflater, R.layout.item_select_point_layout, null, false, component);
    }

    public static SelectPointBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from item_select_point_layout for the cast
        // below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns.
        return (SelectPointBinding)bind(component, view, R.layout.item_select_point_layout);
    }
}
