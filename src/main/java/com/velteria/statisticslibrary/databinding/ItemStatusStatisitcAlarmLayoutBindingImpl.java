/*
 * Concrete binding for the alarm item layout. The static block gives each id view an array slot,
 * the public constructor has mapBindings fill that array from the view tree, and the private
 * constructor sends the slots to the parent in its own parameter order. The dirty-flag word,
 * guarded by the object's lock, is the only state the later calls share.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.statisticslibrary.R;

public class ItemStatusStatisitcAlarmLayoutBindingImpl extends ItemStatusStatisitcAlarmLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is for the root, and the six ids take 1 to 6: time_tv gets 1 and chart_layout
        // gets 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.model_layout, 2);
        sViewsWithIds.put(R.id.equipment_tv, 3);
        sViewsWithIds.put(R.id.gssp_tv, 4);
        sViewsWithIds.put(R.id.handler_tv, 5);
        sViewsWithIds.put(R.id.chart_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStatusStatisitcAlarmLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length: the root plus the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStatusStatisitcAlarmLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: chartLayout comes first but reads
        // bindings[6], and timeTv comes last from bindings[1].
        super(bindingComponent, root, 0
            , (com.velteria.mikephil.charting.charts.RadarChart) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and zeroes them in one locked step; with nothing bound, no view
            // changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
