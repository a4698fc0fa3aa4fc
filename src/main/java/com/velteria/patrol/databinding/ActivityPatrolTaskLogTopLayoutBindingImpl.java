/*
 * Builds the top layout binding, in which three LinearLayouts each hold an included
 * item_patrol_task_log_top_bottom_layout with its own child binding. mapBindings fills a 10-slot
 * array. Slot 0 is the root, slots 1 to 3 are the containers, slots 4 to 6 are the child bindings,
 * and slots 7 to 9 are the id-tagged views. This binding forwards invalidation, the pending check,
 * the lifecycle owner and each binding pass to the three children in slot order. Its own
 * dirty-flag word is read and written under the instance lock.
 */
package com.velteria.patrol.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPatrolTaskLogTopLayoutBindingImpl extends ActivityPatrolTaskLogTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include inside container slot 1 becomes child binding slot 4. The next two calls map
        // containers 2 and 3 to slots 5 and 6 the same way.
        sIncludes.setIncludes(1, 
            new String[] {"item_patrol_task_log_top_bottom_layout"},
            new int[] {4},
            new int[] {com.velteria.viewfactory.R.layout.item_patrol_task_log_top_bottom_layout});
        sIncludes.setIncludes(2, 
            new String[] {"item_patrol_task_log_top_bottom_layout"},
            new int[] {5},
            new int[] {com.velteria.viewfactory.R.layout.item_patrol_task_log_top_bottom_layout});
        sIncludes.setIncludes(3, 
            new String[] {"item_patrol_task_log_top_bottom_layout"},
            new int[] {6},
            new int[] {com.velteria.viewfactory.R.layout.item_patrol_task_log_top_bottom_layout});
        // These three ids fill slots 7 to 9, after the container and include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velteria.patrol.R.id.filter_layout, 7);
        sViewsWithIds.put(com.velteria.patrol.R.id.patrol_count_tv, 8);
        sViewsWithIds.put(com.velteria.patrol.R.id.count_time_tip_tv, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child bindings for the three includes, from slots 4 to 6. The methods below dereference them
     * without a null check.
     */
    @Nullable
    private final com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding mboundView1;
    @Nullable
    private final com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding mboundView2;
    @Nullable
    private final com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding mboundView3;

    public ActivityPatrolTaskLogTopLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 counts the root, the three containers, the three includes and the three id-tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolTaskLogTopLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container slots are passed as abnormal = 2, accuracy rates = 3 and missing = 1, so
        // slot order differs from parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[9]
            , (com.velteria.viewfactory.views.SnapView) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[8]
            );
        // Clears the layout tags on the three containers as well as on the root before setRootTag
        // records this binding.
        this.countAbnormalLayout.setTag(null);
        this.countAccuracyRatesLayout.setTag(null);
        this.countMissingLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding) bindings[4];
        // Registers each child with this binding, so the child's rebinds are tied to this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.velteria.viewfactory.databinding.ItemPatrolTaskLogTopBottomLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child is invalidated too, so a full invalidate also refreshes the included layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or any of the three children has work pending; the children
        // are checked after this binding's lock is released.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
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
        // Passes the owner to each child, so all four bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs each child's pending pass in order: slot 1, then 2,
        // then 3.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
