/*
 * Fills the fields of PlanDetailActivityBinding from one scan of the view tree and keeps a dirty
 * flag, with no variables to bind. The constructor runs mapBindings over the root, casts each slot
 * into the parent's fields, tags the root and calls invalidateAll. That sets the flag and requests
 * a rebind, and executeBindings later clears it, so hasPendingBindings reports true only between
 * the two.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PlanDetailActivityBindingImpl extends PlanDetailActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, where slot 0 is the root, so these nine
        // ids fill slots 1 to 9 of the ten-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personnel_layout, 1);
        sViewsWithIds.put(R.id.post_layout, 2);
        sViewsWithIds.put(R.id.tip_layout, 3);
        sViewsWithIds.put(R.id.tip_line1, 4);
        sViewsWithIds.put(R.id.tip_line2, 5);
        sViewsWithIds.put(R.id.post_title_tv, 6);
        sViewsWithIds.put(R.id.right_arrow_imgview, 7);
        sViewsWithIds.put(R.id.inspect_time, 8);
        sViewsWithIds.put(R.id.content_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlanDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, placing the root at slot 0 and each view whose id
        // appears in sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PlanDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, matching the
        // onFieldChange below that returns false.
        super(bindingComponent, root, 0
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so later lookups of the binding from
        // that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, because invalidating everything replaces
                // whatever state was pending.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the same lock as invalidateAll, so a flag set concurrently is
            // either seen here or survives for the next pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
