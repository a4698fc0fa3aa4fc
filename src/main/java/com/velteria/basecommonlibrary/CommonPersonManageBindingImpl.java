/*
 * Builds the person management binding from an inflated root by mapping three slots and storing
 * the scroll view, list and refresh layout. The layout has no variables, so the invalidate and
 * execute cycle only sets and clears the one dirty bit.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommonPersonManageBindingImpl extends CommonPersonManageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and recycler view take slots 1 and 2 by id. The root SwipeRefreshLayout
        // is slot 0, found through its binding tag.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public CommonPersonManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonPersonManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 2, then slot 0, then slot 1.
        super(bindingComponent, root, 0
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.velteria.recyclerview.widget.StickyNestedScrollView) bindings[1]
            );
        // refreshLayout is the root, so this clears the root's binding tag before setRootTag
        // stores this binding on it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit. hasPendingBindings stays true until the framework
                // runs executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
