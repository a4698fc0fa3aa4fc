/*
 * Builds the concrete binding for the status-tip row. Two view ids are mapped to slots 1 and 2,
 * mapBindings collects the views under the root into a three-slot array, and the constructor casts
 * each slot into the parent's fields or into the private root field. With no variables or observed
 * fields, binding state is a single dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings, each reading or writing it under the object's lock.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Tip1LStatusTipViewBindingImpl extends Tip1LStatusTipViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titile_tv, 1);
        // titile_tv maps to slot 1 and status_tv to slot 2; slot 0 is the root RelativeLayout,
        // which needs no id entry.
        sViewsWithIds.put(R.id.status_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Tip1LStatusTipViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 covers the root slot plus the two id entries; it must grow with any view added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Tip1LStatusTipViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes statusTv before titileTv, so bindings[2] comes first and bindings[1]
        // second, the reverse of the table order.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            );
        // The root RelativeLayout is kept privately rather than exposed by the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag then records this binding on the
        // root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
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
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set and the value is dropped, so the views are
            // never touched through this call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false and
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag in one locked block lets an invalidateAll arriving
            // afterwards schedule another pass; no view is written here.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
