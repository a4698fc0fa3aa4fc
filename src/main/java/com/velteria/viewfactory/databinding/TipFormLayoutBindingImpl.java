/*
 * Data binding for a tip form layout that has no bound variables. Its constructor maps the
 * layout's root LinearLayout and three text views into the base binding's fields. After that it
 * keeps only one dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings
 * clears it without writing to any view.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public class TipFormLayoutBindingImpl extends TipFormLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 of the bindings array, and slot 0 is the root. That is why
        // mapBindings is given an array size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.star_tv, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
        sViewsWithIds.put(R.id.error_tip_tv, 3);
    }

    public TipFormLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TipFormLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots 3, 1, 0 and 2 in the order of the base constructor's parameters,
        // with 0 observable fields.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        this.tipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this replaces the initial all-ones value rather than
                // adding to it.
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
        // No variables exist, so any id is reported as accepted and the value is ignored.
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
        // Flags are copied and cleared under the lock, so an invalidateAll arriving later sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
