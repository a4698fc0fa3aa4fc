/*
 * Fills PointPlanDetailBinding's two fields from a three-slot scan of the view tree and keeps a
 * dirty flag, with no variables declared. The constructor maps the slots, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings clears the flag again,
 * and hasPendingBindings reports whether that has happened yet.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PointPlanDetailBindingImpl extends PointPlanDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and these two ids take slots 1 and 2, which is why mapBindings
        // below is given a count of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.plan_detail, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointPlanDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointPlanDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, consistent with the
        // onFieldChange below returning false.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets later lookups from that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because a full invalidation replaces any flags
                // already pending.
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
            // Read and cleared under the lock shared with invalidateAll, so a concurrent
            // invalidation lands either before this pass or after it.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variable id while storing nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
