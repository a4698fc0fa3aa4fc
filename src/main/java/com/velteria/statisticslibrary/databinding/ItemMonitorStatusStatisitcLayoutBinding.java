/*
 * Gives typed, named access to the four views of the item_monitor_status_statisitc_layout
 * resource: an image, a linear layout and two text views. Callers get an instance by inflating the
 * layout with an inflate overload or by wrapping an already inflated view with bind. Both routes
 * go through the data binding library, whose concrete subclass passes the found views to the
 * protected constructor, so each field is set before a caller sees the object.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.statisticslibrary.R;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemMonitorStatusStatisitcLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once, by the constructor, from a view the subclass
     * located in the layout.
     */
    @NonNull
    public final ImageView checkboxSwitch;
    @NonNull
    public final LinearLayout dateSelectLayout;
    @NonNull
    public final TextViewPfScR dateTipTv;
    @NonNull
    public final TextViewPfScR mobileTv;
    /**
     * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
     */
    protected ItemMonitorStatusStatisitcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkboxSwitch, LinearLayout dateSelectLayout, TextViewPfScR dateTipTv, TextViewPfScR mobileTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.dateSelectLayout = dateSelectLayout;
        this.dateTipTv = dateTipTv;
        this.mobileTv = mobileTv;
    }
    @NonNull
    public static ItemMonitorStatusStatisitcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root  , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ItemMonitorStatusStatisitcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMonitorStatusStatisitcLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_status_statisitc_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMonitorStatusStatisitcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMonitorStatusStatisitcLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMonitorStatusStatisitcLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_monitor_status_statisitc_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemMonitorStatusStatisitcLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMonitorStatusStatisitcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMonitorStatusStatisitcLayoutBinding)bind(component, view, R.layout.item_monitor_status_statisitc_layout);
    }
}
