/*
 * Builds the patrolling bottom layout binding from an inflated root view, using a 2-slot array.
 * Slot 0 is the root RelativeLayout and slot 1 is the button stored in the parent's field. The
 * binding has no variables and observes no fields, so its state is one dirty-flag word.
 * invalidateAll sets that word, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.velteria.patrol.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.patrol.R;

public class ActivityPatrollingBottomLayoutBindingImpl extends ActivityPatrollingBottomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 here must match the bindings[1] cast to Button in the private constructor.
        sViewsWithIds.put(R.id.all_normal_btn, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPatrollingBottomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length: the root in slot 0 plus the one id-tagged button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPatrollingBottomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // The root is a RelativeLayout here; casting slot 0 to any other type would fail at
        // construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag word with 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so assigning it marks the whole binding dirty.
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
        // Reads and zeroes the flags in one locked step, so a later invalidateAll sets the bit
        // again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
