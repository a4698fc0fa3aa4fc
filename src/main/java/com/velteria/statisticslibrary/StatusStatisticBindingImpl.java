/*
 * Binds a statistics screen made of a root LinearLayout and a nested LinearLayout, which together
 * hold five included child bindings. The static tables tell mapBindings which of the 7 view slots
 * each include fills. Child changes arrive through onFieldChange and set one bit each in
 * mDirtyFlags, and invalidateAll sets a separate full-refresh bit. executeBindings clears those
 * bits under a lock and then runs every child's bindings. Lifecycle owner, invalidation and
 * pending-binding checks are all passed on to the five children.
 */
package com.velteria.statisticslibrary;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.R;
import com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBinding;
import com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBinding;

public class StatusStatisticBindingImpl extends StatusStatisticBinding  {

    /**
     * Include table for the 7 view slots: the root view (slot 0) holds the includes in slots 2 and
     * 3, and the nested LinearLayout (slot 1) holds those in slots 4, 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_monitor_log_chart_select_layout", "item_monitor_status_statisitc_layout"},
            new int[] {2, 3},
            new int[] {com.velteria.statisticslibrary.R.layout.activity_monitor_log_chart_select_layout,
                com.velteria.statisticslibrary.R.layout.item_monitor_status_statisitc_layout});
        sIncludes.setIncludes(1, 
            new String[] {"item_status_statisitc_top_layout", "item_status_statisitc_chart_line_layout",
                "item_status_statisitc_combined_layout"},
            new int[] {4, 5, 6},
            new int[] {com.velteria.statisticslibrary.R.layout.item_status_statisitc_top_layout,
                com.velteria.statisticslibrary.R.layout.item_status_statisitc_chart_line_layout,
                com.velteria.statisticslibrary.R.layout.item_status_statisitc_combined_layout});
        // No views are looked up by id, so only tagged views and includes fill the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x10 each mark one included binding as changed and 0x20 means rebind everything;
     * starting at -1 sets every bit before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public StatusStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the five child bindings and the
        // field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBinding) bindings[2]
            , (com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBinding) bindings[3]
            , (com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBinding) bindings[5]
            , (com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBinding) bindings[6]
            , (com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping keeps the binding tags from being read again as view
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites any pending child bits rather than OR-ing them in, because
        // the full-refresh bit already covers them.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so its own next pass rebinds fully; requestRebind
        // then schedules this binding's pass.
        chartSelectLayout.invalidateAll();
        logsStickyLayout.invalidateAll();
        statusStatisitcTopLayout.invalidateAll();
        statusStatisitcChartLineLayout.invalidateAll();
        statusStatisitcCombinedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are read under the lock; the children are asked only if none are set,
            // and the first child reporting pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartSelectLayout.hasPendingBindings()) {
            return true;
        }
        if (logsStickyLayout.hasPendingBindings()) {
            return true;
        }
        if (statusStatisitcTopLayout.hasPendingBindings()) {
            return true;
        }
        if (statusStatisitcChartLineLayout.hasPendingBindings()) {
            return true;
        }
        if (statusStatisitcCombinedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to every child so each can observe data tied to that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chartSelectLayout.setLifecycleOwner(lifecycleOwner);
        logsStickyLayout.setLifecycleOwner(lifecycleOwner);
        statusStatisitcTopLayout.setLifecycleOwner(lifecycleOwner);
        statusStatisitcChartLineLayout.setLifecycleOwner(lifecycleOwner);
        statusStatisitcCombinedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids do not follow slot order: id 0 is the top layout (slot 4), 1 chart line (slot
        // 5), 2 chart select (slot 2), 3 logs sticky (slot 3), 4 combined (slot 6). Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusStatisitcTopLayout((com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBinding) object, fieldId);
            case 1 :
                return onChangeStatusStatisitcChartLineLayout((com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBinding) object, fieldId);
            case 2 :
                return onChangeChartSelectLayout((com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLogsStickyLayout((com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBinding) object, fieldId);
            case 4 :
                return onChangeStatusStatisitcCombinedLayout((com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusStatisitcTopLayout(com.velteria.statisticslibrary.databinding.ItemStatusStatisitcTopLayoutBinding ItemStatusStatisitcTopLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks this child dirty; a change to one specific
        // field of the child returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusStatisitcChartLineLayout(com.velteria.statisticslibrary.databinding.ItemStatusStatisitcChartLineLayoutBinding ItemStatusStatisitcChartLineLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartSelectLayout(com.velteria.statisticslibrary.databinding.ActivityMonitorLogChartSelectLayoutBinding ChartSelectLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a BR._all change on the chart select binding ORs in 0x4, so
                    // mDirtyFlags becomes 0x4 if it was 0, and the method returns true.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogsStickyLayout(com.velteria.statisticslibrary.databinding.ItemMonitorStatusStatisitcLayoutBinding LogsStickyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusStatisitcCombinedLayout(com.velteria.statisticslibrary.databinding.ItemStatusStatisitcCombinedLayoutBinding StatusStatisitcCombinedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Child bindings are run in a fixed order regardless of which bits were set.
        executeBindingsOn(chartSelectLayout);
        executeBindingsOn(logsStickyLayout);
        executeBindingsOn(statusStatisitcTopLayout);
        executeBindingsOn(statusStatisitcChartLineLayout);
        executeBindingsOn(statusStatisitcCombinedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
