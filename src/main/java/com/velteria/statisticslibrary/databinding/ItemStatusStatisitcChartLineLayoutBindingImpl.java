package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.R;

/**
 * No variables or expressions; the binding holds the line chart and its three legend counters.
 */
public class ItemStatusStatisitcChartLineLayoutBindingImpl extends ItemStatusStatisitcChartLineLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_count_end, 1);
        sViewsWithIds.put(R.id.alarm_count_tv, 2);
        sViewsWithIds.put(R.id.alarm_tv, 3);
        sViewsWithIds.put(R.id.chart_layout, 4);
        sViewsWithIds.put(R.id.monitor_device_fault_count_end, 5);
        sViewsWithIds.put(R.id.monitor_device_fault_count_layout, 6);
        sViewsWithIds.put(R.id.monitor_device_fault_count_tv, 7);
        sViewsWithIds.put(R.id.monitor_device_fault_tv, 8);
        sViewsWithIds.put(R.id.monitor_devices_count_layout, 9);
        sViewsWithIds.put(R.id.monitor_event_alarm_count_layout, 10);
        sViewsWithIds.put(R.id.monitor_events_count_end, 11);
        sViewsWithIds.put(R.id.monitor_events_count_tv, 12);
        sViewsWithIds.put(R.id.monitor_events_tv, 13);
        sViewsWithIds.put(R.id.table_name, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStatusStatisitcChartLineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStatusStatisitcChartLineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.mikephil.charting.charts.LineChart) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[11]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[12]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[13]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
