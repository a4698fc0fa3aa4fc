/*
 * Gives typed access to fourteen views of the item_status_statisitc_chart_line_layout resource:
 * one LineChart, three LinearLayouts and ten text views. Instances come from the static inflate
 * and bind methods, which ask the data binding library for the concrete subclass. That subclass
 * finds the views and passes them to the protected constructor, which stores each one in the final
 * field of the same name.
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

import com.velteria.mikephil.charting.charts.LineChart;
import com.velteria.statisticslibrary.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemStatusStatisitcChartLineLayoutBinding extends ViewDataBinding {
    /**
     * The alarm, monitorDeviceFault and monitorEvents prefixes each name three text views with the
     * suffixes Tv, CountTv and CountEnd. The CountTv ones are TextViewPfScM and the other two are
     * TextViewPfScR.
     */
    @NonNull
    public final TextViewPfScR alarmCountEnd;
    @NonNull
    public final TextViewPfScM alarmCountTv;
    @NonNull
    public final TextViewPfScR alarmTv;
    /**
     * Typed as LineChart, so callers can give it chart data without a cast.
     */
    @NonNull
    public final LineChart chartLayout;
    @NonNull
    public final TextViewPfScR monitorDeviceFaultCountEnd;
    /**
     * One of three LinearLayout fields; the other two are monitorDevicesCountLayout and
     * monitorEventAlarmCountLayout, whose names match none of the text view prefixes exactly.
     */
    @NonNull
    public final LinearLayout monitorDeviceFaultCountLayout;
    @NonNull
    public final TextViewPfScM monitorDeviceFaultCountTv;
    @NonNull
    public final TextViewPfScR monitorDeviceFaultTv;
    @NonNull
    public final LinearLayout monitorDevicesCountLayout;
    @NonNull
    public final LinearLayout monitorEventAlarmCountLayout;
    @NonNull
    public final TextViewPfScR monitorEventsCountEnd;
    @NonNull
    public final TextViewPfScM monitorEventsCountTv;
    @NonNull
    public final TextViewPfScR monitorEventsTv;
    /**
     * tableName is a TextViewPfScM that belongs to none of the three prefix groups.
     */
    @NonNull
    public final TextViewPfScM tableName;
    /**
     * Takes fourteen views after the base arguments, in alphabetical order of field name. Several
     * adjacent parameters share a type, so two swapped arguments would still compile and bind the
     * wrong views.
     */
    protected ItemStatusStatisitcChartLineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR alarmCountEnd, TextViewPfScM alarmCountTv, TextViewPfScR alarmTv, LineChart chartLayout, TextViewPfScR monitorDeviceFaultCountEnd, LinearLayout monitorDeviceFaultCountLayout, TextViewPfScM monitorDeviceFaultCountTv, TextViewPfScR monitorDeviceFaultTv, LinearLayout monitorDevicesCountLayout, LinearLayout monitorEventAlarmCountLayout, TextViewPfScR monitorEventsCountEnd, TextViewPfScM monitorEventsCountTv, TextViewPfScR monitorEventsTv, TextViewPfScM tableName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCountEnd = alarmCountEnd;
        this.alarmCountTv = alarmCountTv;
        this.alarmTv = alarmTv;
        this.chartLayout = chartLayout;
        this.monitorDeviceFaultCountEnd = monitorDeviceFaultCountEnd;
        this.monitorDeviceFaultCountLayout = monitorDeviceFaultCountLayout;
        this.monitorDeviceFaultCountTv = monitorDeviceFaultCountTv;
        this.monitorDeviceFaultTv = monitorDeviceFaultTv;
        this.monitorDevicesCountLayout = monitorDevicesCountLayout;
        this.monitorEventAlarmCountLayout = monitorEventAlarmCountLayout;
        this.monitorEventsCountEnd = monitorEventsCountEnd;
        this.monitorEventsCountTv = monitorEventsCountTv;
        this.monitorEventsTv = monitorEventsTv;
        this.tableName = tableName;
    }
    @NonNull
    public static ItemStatusStatisitcChartLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root  , boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was installed, and lets the
        // caller choose whether the inflated item joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull public static ItemStatusStatisitcChartLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemStatusStatisitcChartLineLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_statisitc_chart_line_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatusStatisitcChartLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the XML root are not turned into
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStatusStatisitcChartLineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStatusStatisitcChartLineLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_status_statisitc_chart_line_layout, null, false, component);
    }
    public static ItemStatusStatisitcChartLineLayoutBinding bind(@NonNull View view) {
        // Binds to an existing view of this layout with the default component instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatusStatisitcChartLineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStatusStatisitcChartLineLayoutBinding)bind(component, view, R.layout.item_status_statisitc_chart_line_layout);
    }
}
