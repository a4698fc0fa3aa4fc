/*
 * Concrete binding for the chart-selection layout. One pass maps the root and the four labels into
 * a five-slot array. The constructor hands them to the base class in its parameter order, and a
 * dirty-flag word tracks pending rebinds. With no variables or observed fields, a rebind just
 * clears the flags.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.statisticslibrary.R;

public class ActivityMonitorLogChartSelectLayoutBindingImpl extends ActivityMonitorLogChartSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold day, week, month and year in that order; slot 0 is the root.
        sViewsWithIds.put(R.id.day_tv, 1);
        sViewsWithIds.put(R.id.week_tv, 2);
        sViewsWithIds.put(R.id.month_tv, 3);
        sViewsWithIds.put(R.id.year_tv, 4);
    }

    public ActivityMonitorLogChartSelectLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorLogChartSelectLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the base parameters. For example, month is slot 3 and week is
        // slot 2, yet month comes before week in the constructor.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            );
        // Here the root is modelLayout, so its tag is cleared before setRootTag runs.
        this.modelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking flag 0 dirty keeps hasPendingBindings true until executeBindings clears
                // it.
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
            // Takes a snapshot of the flags and clears them under the same lock as invalidateAll,
            // so a later invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
