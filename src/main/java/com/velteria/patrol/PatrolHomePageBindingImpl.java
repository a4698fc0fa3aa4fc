/*
 * Builds the binding for the patrol home page layout, which has no variables or observed fields.
 * The static id table tells mapBindings which slot of a seven-entry array each view with an id
 * goes into. The private constructor passes slots 1 to 6 to the parent class and keeps slot 0 as
 * the root LinearLayout. invalidateAll sets one dirty bit and requests a rebind, executeBindings
 * only clears the flags, and hasPendingBindings reports true until that clear.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PatrolHomePageBindingImpl extends PatrolHomePageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 holds the root and slot 1 holds the top layout; the
        // constructor later clears the tags of both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_page_top_layout, 2);
        sViewsWithIds.put(R.id.page_fragments_layout, 3);
        sViewsWithIds.put(R.id.tablayout_navigation, 4);
        sViewsWithIds.put(R.id.viewpager_home, 5);
        sViewsWithIds.put(R.id.map_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PatrolHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array length, covering slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PatrolHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (com.solrelio.ecsp.uibase.view.NoScrollViewPager) bindings[5]
            );
        // Clearing the tags after mapping removes the markers mapBindings used, so the views carry
        // no leftover tag values.
        this.hoemTopLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reports success for any id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can ever mark this
        // binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is all this does, and the zero is what
        // makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
