/*
 * Concrete binding for base_loading_layout with no variables or observed fields, so its work is
 * limited to finding the views. The constructor collects the views into a three-slot array through
 * mapBindings and sViewsWithIds, hands them to the parent, then calls invalidateAll. mDirtyFlags
 * tracks pending work: invalidateAll sets it to 1, hasPendingBindings reports any nonzero value,
 * and executeBindings resets it to 0 without touching any view.
 */
package com.solrelio.ecsp.uibase.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.R;

/**
 * base_loading_layout.xml
 */
public class BaseLoadingLayoutBindingImpl extends BaseLoadingLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: progress_bar1 to 1 and progress_bar to 2.
        // Slot 0 is not in this table and is read as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar1, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public BaseLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[1]
            );
        this.loading.setTag(null);
        setRootTag(root);
        // Overwrites the field's initial value with 1, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // invalidateAll takes the same lock, so copying and clearing the flags never
            // interleaves with it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
