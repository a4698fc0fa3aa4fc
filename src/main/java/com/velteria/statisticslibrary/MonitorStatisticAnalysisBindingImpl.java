package com.velteria.statisticslibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.R;

/**
 * Holds the three included layouts and the transmitStatistic row; it has no expressions of its own and passes invalidation on to the includes.
 */
public class MonitorStatisticAnalysisBindingImpl extends MonitorStatisticAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"activity_monitor_statistic_top_layout", "activity_monitor_statistic_buttom_layout", "activity_statistic_buttom_layout"},
            new int[] {3, 4, 5},
            new int[] {com.velteria.statisticslibrary.R.layout.activity_monitor_statistic_top_layout, com.velteria.statisticslibrary.R.layout.activity_monitor_statistic_buttom_layout, com.velteria.statisticslibrary.R.layout.activity_statistic_buttom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transmit_statistic, 2);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MonitorStatisticAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonitorStatisticAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticButtomLayoutBinding) bindings[4]
            , (com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticTopLayoutBinding) bindings[3]
            , (com.velteria.statisticslibrary.databinding.ActivityStatisticButtomLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeMonitorStatisticTopLayout.invalidateAll();
        includeMonitorStatisticButtomLayout.invalidateAll();
        includeStatisticButtomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMonitorStatisticTopLayout.hasPendingBindings()) {
            return true;
        }
        if (includeMonitorStatisticButtomLayout.hasPendingBindings()) {
            return true;
        }
        if (includeStatisticButtomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMonitorStatisticTopLayout.setLifecycleOwner(lifecycleOwner);
        includeMonitorStatisticButtomLayout.setLifecycleOwner(lifecycleOwner);
        includeStatisticButtomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMonitorStatisticTopLayout((com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMonitorStatisticButtomLayout((com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticButtomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStatisticButtomLayout((com.velteria.statisticslibrary.databinding.ActivityStatisticButtomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMonitorStatisticTopLayout(com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticTopLayoutBinding IncludeMonitorStatisticTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMonitorStatisticButtomLayout(com.velteria.statisticslibrary.databinding.ActivityMonitorStatisticButtomLayoutBinding IncludeMonitorStatisticButtomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatisticButtomLayout(com.velteria.statisticslibrary.databinding.ActivityStatisticButtomLayoutBinding IncludeStatisticButtomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        executeBindingsOn(includeMonitorStatisticTopLayout);
        executeBindingsOn(includeMonitorStatisticButtomLayout);
        executeBindingsOn(includeStatisticButtomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
