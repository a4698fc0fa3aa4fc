/*
 * Fills the add-task binding's view fields from an inflated layout and tracks whether a rebind is
 * pending. The public constructor calls mapBindings with a 10-slot array and the id-to-slot table
 * from the static block, and the private constructor casts the slots into the superclass. No
 * variables or observable fields are bound, so pending state lives only in mDirtyFlags.
 * invalidateAll sets those flags and executeBindings clears them, both under this object's lock.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AddTaskBndingImpl extends AddTaskBnding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the named views. Slot 0 is the root NestedScrollView, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.inspect_point_layout, 1);
        sViewsWithIds.put(R.id.object_layout, 2);
        sViewsWithIds.put(R.id.person_layout, 3);
        sViewsWithIds.put(R.id.tip_layout_ll, 4);
        sViewsWithIds.put(R.id.tip_layout, 5);
        sViewsWithIds.put(R.id.star_tv, 6);
        sViewsWithIds.put(R.id.tip_tv, 7);
        sViewsWithIds.put(R.id.time_list, 8);
        sViewsWithIds.put(R.id.add_tiem, 9);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public AddTaskBndingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddTaskBndingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order. For example, bindings[9] (add_tiem)
        // comes first and bindings[4] (tip_layout_ll) eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[6]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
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
        // Reports true for every id and stores nothing.
        return true;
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
            // Clearing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
