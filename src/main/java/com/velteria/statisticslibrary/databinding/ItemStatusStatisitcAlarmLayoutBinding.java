/*
 * Holds the six views of the item_status_statisitc_alarm_layout resource: a radar chart, a linear
 * layout and four text views, one TextViewPfScM and three TextViewPfScR. The static inflate and
 * bind methods are the entry points. Each returns an instance made by the data binding library,
 * whose concrete subclass finds the views and hands them to the protected constructor.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.mikephil.charting.charts.RadarChart;
import com.velteria.statisticslibrary.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemStatusStatisitcAlarmLayoutBinding extends ViewDataBinding {
    /**
     * chartLayout is typed as RadarChart, so callers can use the chart API on it directly without
     * a cast.
     */
    @NonNull
    public final RadarChart chartLayout;
    @NonNull
    public final TextViewPfScR equipmentTv;
    @NonNull
    public final TextViewPfScR gsspTv;
    @NonNull
    public final TextViewPfScR handlerTv;
    @NonNull
    public final LinearLayout modelLayout;
    @NonNull
    public final TextViewPfScM timeTv;
    /**
     * Parameters arrive in alphabetical order of field name, and each is assigned to the field of
     * the same name.
     */
    protected ItemStatusStatisitcAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RadarChart chartLayout, TextViewPfScR equipmentTv, TextViewPfScR gsspTv, TextViewPfScR handlerTv, LinearLayout modelLayout, TextViewPfScM timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartLayout = chartLayout;
        this.equipmentTv = equipmentTv;
        this.gsspTv = gsspTv;
        this.handlerTv = handlerTv;
        this.modelLayout = modelLayout;
        this.timeTv = timeTv;
    }
    @NonNull
    public static ItemStatusStatisitcAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root  , boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; either way the binding refers
        // to the item's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ItemStatusStatisitcAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStatusStatisitcAlarmLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_statisitc_alarm_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatusStatisitcAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root stays detached until the caller adds it to a view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStatusStatisitcAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStatusStatisitcAlarmLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_statisitc_alarm_layout, null, false, component);
    }
    public static ItemStatusStatisitcAlarmLayoutBinding bind(@NonNull View view) {
        // Wraps a view inflated from this layout elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatusStatisitcAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatusStatisitcAlarmLayoutBinding)bind(component, view, R.layout.item_status_statisitc_alarm_layout);
    }
}
