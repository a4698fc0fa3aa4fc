/*
 * Builds the concrete binding for the two-line row with a button. Five view ids are placed in
 * slots 1 to 5, mapBindings fills a six-slot array from the inflated root, and the private
 * constructor casts each slot into the parent's fields, keeping slot 0 as the private root. No
 * variables or observed fields are tracked, so the only binding state is one dirty flag that
 * invalidateAll, hasPendingBindings and executeBindings read or write under the object's lock.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Tip2LineBtnBindingImpl extends Tip2LineBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: tip_layout 1, tip_line1 2, tip_line2 3, right_tip_tv 4, right_btn 5; slot 0 is
        // the root RelativeLayout, which needs no id entry.
        sViewsWithIds.put(R.id.tip_layout, 1);
        sViewsWithIds.put(R.id.tip_line1, 2);
        sViewsWithIds.put(R.id.tip_line2, 3);
        sViewsWithIds.put(R.id.right_tip_tv, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Tip2LineBtnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is one root slot plus five id entries, so the highest index cast below is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Tip2LineBtnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: button from slot 5, right tip from 4, tip
        // layout from 1, then lines from 2 and 3; a mismatched index fails a cast or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            );
        // The root RelativeLayout stays private; only the five inner views are exposed through the
        // parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read on the root; setRootTag afterwards records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first rebind.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and the value is discarded, so no view changes through a
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered for observation, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flag in one locked step means a later invalidateAll
            // schedules a fresh pass; the views are not written here.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
