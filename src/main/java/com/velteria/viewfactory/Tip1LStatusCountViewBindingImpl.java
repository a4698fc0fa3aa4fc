/*
 * Builds the concrete binding for the status-count row. A static table maps two view ids to array
 * slots, mapBindings fills an array with the views found under the root, and the private
 * constructor casts each slot to the field the parent expects. No variables or observable fields
 * are tracked, so the only state is a dirty flag: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the object's lock.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Tip1LStatusCountViewBindingImpl extends Tip1LStatusCountViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings: count_tv goes to 1 and tip_tv
        // to 2, while slot 0 holds the root LinearLayout, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_tv, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
    }

    public Tip1LStatusCountViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: one slot for the root plus one per id entry above; adding an
        // id without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Tip1LStatusCountViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order: bindings[1] becomes countTv,
        // bindings[0] statusCountLayout and bindings[2] tipTv, so swapping indexes would fail a
        // cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        // Clears the tag that mapBindings read on the root layout; setRootTag then records this
        // binding on the root view so a later bind on that view can find it.
        this.statusCountLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer set every bit once super() returned; invalidateAll narrows
        // it to 0x1 and schedules a rebind, so a first pass runs without any variable being set.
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
            // True from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted without storing the value, so the views never
            // change through this call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is registered and a change
        // callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so an invalidateAll arriving
            // later sets the flag again and schedules another pass; no view is written afterwards.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
