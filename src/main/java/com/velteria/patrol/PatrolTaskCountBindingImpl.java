/*
 * Concrete binding for the patrol task count layout; it holds no expressions of its own and mainly
 * coordinates its two included bindings. Static tables describe eight view slots, which
 * mapBindings fills once from the root view before the values are handed to the superclass
 * constructor. Bits in mDirtyFlags record pending work: 0x1 when the chart include reports a full
 * change, 0x2 for the top include, 0x8 for a full invalidation. executeBindings snapshots and
 * clears those bits, then runs the pending bindings of the top include and then the chart include.
 */
package com.velteria.patrol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PatrolTaskCountBindingImpl extends PatrolTaskCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the LinearLayout holding the includes, 2
        // and 3 the included bindings, 4 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 1; the top layout fills slot 2 and the chart
        // layout slot 3, matching the casts of bindings[2] and bindings[3] below.
        sIncludes.setIncludes(1, 
            new String[] {"activity_patrol_task_log_top_layout", "activity_patrol_task_log_chart_layout"},
            new int[] {2, 3},
            new int[] {com.velteria.patrol.R.layout.activity_patrol_task_log_top_layout,
                com.velteria.patrol.R.layout.activity_patrol_task_log_chart_layout});
        // Maps view ids to slots 4 to 7, so views found by id land at fixed array positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_ui_layout, 4);
        sViewsWithIds.put(R.id.patrol_record_tip, 5);
        sViewsWithIds.put(R.id.patrol_record_layout, 6);
        sViewsWithIds.put(R.id.swipe_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PatrolTaskCountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the filled eight-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PatrolTaskCountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the chart include as field 0 and the top
        // include as field 1, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (com.velteria.patrol.databinding.ActivityPatrolTaskLogChartLayoutBinding) bindings[3]
            , (com.velteria.patrol.databinding.ActivityPatrolTaskLogTopLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were used during mapping; clearing them leaves these views' tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first binding pass so the includes are bound before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single full-invalidation bit 0x8;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x8L;
        }
        includeTaskCountLayout.invalidateAll();
        includeTaskCountChartLayout.invalidateAll();
        // Schedules executeBindings to run later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each include; any one pending makes the whole
            // binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTaskCountLayout.hasPendingBindings()) {
            return true;
        }
        if (includeTaskCountChartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A non-InspectionEs value for
        // BR.item throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionEs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionEs Item) {
        // Stores the item for getItem only; it sets no dirty bit and does not request a rebind.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes follow the same lifecycle as this binding.
        includeTaskCountLayout.setLifecycleOwner(lifecycleOwner);
        includeTaskCountChartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass constructor's order: 0 is the chart include, 1 the
        // top include; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTaskCountChartLayout((com.velteria.patrol.databinding.ActivityPatrolTaskLogChartLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTaskCountLayout((com.velteria.patrol.databinding.ActivityPatrolTaskLogTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTaskCountChartLayout(com.velteria.patrol.databinding.ActivityPatrolTaskLogChartLayoutBinding IncludeTaskCountChartLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single field returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTaskCountLayout(com.velteria.patrol.databinding.ActivityPatrolTaskLogTopLayoutBinding IncludeTaskCountLayout, int fieldId) {
        // Same rule for the top include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings, top layout first, then chart layout.
        executeBindingsOn(includeTaskCountLayout);
        executeBindingsOn(includeTaskCountChartLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
