/*
 * Wires the settings layout's views to a binding object: the constructor finds the root
 * RelativeLayout, the RecyclerView and the logout TextView by slot, and passes the last two up to
 * SettingsBinding. It binds no variables and observes no fields, so the dirty-flag bookkeeping
 * only records that a rebind was requested. executeBindings clears that flag without writing to
 * any view. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.velteria.mine;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.mine.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot indexes here must match the casts in the private constructor: slot 1 is the
        // RecyclerView, slot 2 is the logout TextView, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.logout_textview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to hold slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
