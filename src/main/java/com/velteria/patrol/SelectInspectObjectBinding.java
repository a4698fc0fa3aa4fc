/*
 * Holds the view references and the bound InspectManageVo for one row of
 * item_select_inspect_object_layout, along with static factories that either inflate that layout
 * or attach to a view that has already been inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass implements
 * setItem and fills the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectInspectObjectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final TextViewPfScR contentSum;
    @NonNull
    public final ImageView rightArrowImgview;
    @NonNull
    public final LinearLayout selectLayout;
    /**
     * Written by the subclass's setItem and read back by getItem; it stays null until an item is
     * set.
     */
    @Bindable
    protected InspectManageVo mItem;

    /**
     * Stores the four views that the subclass looked up, and passes _localFieldCount through
     * unchanged to ViewDataBinding.
     */
    protected SelectInspectObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxSwitch, TextViewPfScR contentSum, ImageView rightArrowImgview, LinearLayout selectLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.contentSum = contentSum;
        this.rightArrowImgview = rightArrowImgview;
        this.selectLayout = selectLayout;
    }

    public abstract void setItem(@Nullable InspectManageVo item);

    @Nullable
    public InspectManageVo getItem() {
        return mItem;
    }

    @NonNull
    public static SelectInspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. attachToRoot decides whether the row is
        // added to root or whether root only supplies its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectInspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectInspectObjectBinding>inflateInternal(inflater, R.layout.item_select_inspect_object_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectInspectObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated row gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectInspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectInspectObjectBinding>inflateInternal(inflater, R.layout.item_select_inspect_object_layout, null, false, component);
    }

    public static SelectInspectObjectBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from item_select_inspect_object_layout for
        // the cast to the returned type to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectInspectObjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (SelectInspectObjectBinding)bind(component, view, R.layout.item_select_inspect_object_layout);
    }
}
