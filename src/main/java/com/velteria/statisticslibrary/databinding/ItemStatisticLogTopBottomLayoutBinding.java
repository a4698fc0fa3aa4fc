/*
 * Exposes the three views of the item_statistic_log_top_bottom_layout resource as final fields: a
 * count text, a round image and a tip text. Instances come from the inflate overloads or from bind
 * on an existing view. Both ask the data binding library for the concrete subclass, which supplies
 * the views to the protected constructor.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.statisticslibrary.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemStatisticLogTopBottomLayoutBinding extends ViewDataBinding {
    /**
     * Field order follows the constructor's parameters, not the order of views in the layout; the
     * subclass picks each view from its own array slot.
     */
    @NonNull
    public final TextViewPfScM countTv;
    @NonNull
    public final RoundImageView iconImgview;
    @NonNull
    public final TextViewPfScR tipTv;
    protected ItemStatisticLogTopBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScM countTv, RoundImageView iconImgview, TextViewPfScR tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.iconImgview = iconImgview;
        this.tipTv = tipTv;
    }
    @NonNull
    public static ItemStatisticLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root  , boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; with attachToRoot false, root only
        // supplies layout params and the item is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ItemStatisticLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStatisticLogTopBottomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_statistic_log_top_bottom_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is a detached root with no parent-derived layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStatisticLogTopBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStatisticLogTopBottomLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_statistic_log_top_bottom_layout, null, false, component);
    }
    public static ItemStatisticLogTopBottomLayoutBinding bind(@NonNull View view) {
        // Expects a view that was inflated from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatisticLogTopBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatisticLogTopBottomLayoutBinding)bind(component, view, R.layout.item_statistic_log_top_bottom_layout);
    }
}
