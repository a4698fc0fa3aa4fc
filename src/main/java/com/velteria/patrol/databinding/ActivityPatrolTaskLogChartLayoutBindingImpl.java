/*
 * Builds the chart layout binding from an inflated root view. It places each id-tagged view into a
 * 17-slot array and hands those views to the parent constructor in field order. Slot 0 is the root
 * LinearLayout, and slots 1 to 16 are the views named in sViewsWithIds. The binding has no
 * variables and observes no fields, so its only state is one dirty-flag word. invalidateAll writes
 * that word, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.velteria.patrol.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.patrol.R;

public class ActivityPatrolTaskLogChartLayoutBindingImpl extends ActivityPatrolTaskLogChartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here index the array that mapBindings fills. For example, R.id.chart_layout
        // goes to slot 9, which the private constructor casts to LineChart for chartLayout.
        // Changing a slot without changing the matching cast hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.model_layout, 1);
        sViewsWithIds.put(R.id.day_tv, 2);
        sViewsWithIds.put(R.id.week_tv, 3);
        sViewsWithIds.put(R.id.month_tv, 4);
        sViewsWithIds.put(R.id.year_tv, 5);
        sViewsWithIds.put(R.id.left_arrow_imgview, 6);
        sViewsWithIds.put(R.id.time_tv, 7);
        sViewsWithIds.put(R.id.right_arrow_imgview, 8);
        sViewsWithIds.put(R.id.chart_layout, 9);
        sViewsWithIds.put(R.id.patrol_count_layout, 10);
        sViewsWithIds.put(R.id.patrol_count_tv, 11);
        sViewsWithIds.put(R.id.patrol_miss_count_layout, 12);
        sViewsWithIds.put(R.id.patrol_miss_count_tv, 13);
        sViewsWithIds.put(R.id.patrol_abnormal_count_layout, 14);
        sViewsWithIds.put(R.id.patrol_abnormal_count_tv, 15);
        sViewsWithIds.put(R.id.selected_time_tv, 16);
    }
    /**
     * The root view, read from slot 0; in the constructor it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatrolTaskLogChartLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: one slot for the root plus the sixteen ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolTaskLogChartLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means nothing is observed, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.velteria.mikephil.charting.charts.LineChart) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[16]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones initial flag word becomes 0x1 and a
        // first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, including the initial all-ones value, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. An invalidateAll that arrives afterwards
        // sets the bit again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
