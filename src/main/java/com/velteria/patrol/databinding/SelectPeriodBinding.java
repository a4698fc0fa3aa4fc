/*
 * Exposes the views of activity_select_period_layout as final fields and provides static factories
 * that inflate or bind that layout; it declares no bindable variables. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component. That
 * overload calls inflateInternal or bind with the fixed layout id and casts the result to this
 * type.
 */
package com.velteria.patrol.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.patrol.R;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectPeriodBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FormTipEditView betweenDayLayout;
    @NonNull
    public final TextViewPfScR dayTv;
    @NonNull
    public final LinearLayout modelLayout;
    @NonNull
    public final TextViewPfScR monthTv;
    @NonNull
    public final SwipeRecyclerView timeList;
    @NonNull
    public final TextViewPfScR weekTv;

    /**
     * Each view reference is assigned exactly once; the subclass resolves the views from the
     * mapped bindings array before calling this.
     */
    protected SelectPeriodBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , FormTipEditView betweenDayLayout
        , TextViewPfScR dayTv
        , LinearLayout modelLayout
        , TextViewPfScR monthTv
        , SwipeRecyclerView timeList
        , TextViewPfScR weekTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betweenDayLayout = betweenDayLayout;
        this.dayTv = dayTv;
        this.modelLayout = modelLayout;
        this.monthTv = monthTv;
        this.timeList = timeList;
        this.weekTv = weekTv;
    }

    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate: a non-null root with false only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (SelectPeriodBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_period_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with a null root and attachToRoot false, so the returned view is detached and
        // has no parent layout params.
        return (SelectPeriodBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_period_layout, null, false, component);
    }

    public static SelectPeriodBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPeriodBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from activity_select_period_layout.
        return (SelectPeriodBinding)bind(component, view, R.layout.activity_select_period_layout);
    }
}
