/*
 * Concrete binding for common_bottom_btn_layout that keeps no variables or observed fields, so it
 * only maps views and keeps one dirty bit. The root LinearLayout has no separate mboundView0
 * field. Instead, slot 0 is passed straight to the parent as btnLayout, and the children with ids
 * take slots 1 to 3.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.BtnPfScM;

public class CommonBottomBtnLayoutBindingImpl extends CommonBottomBtnLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_btn, 1);
        sViewsWithIds.put(R.id.middle_view, 2);
        sViewsWithIds.put(R.id.right_btn, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonBottomBtnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonBottomBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (BtnPfScM) bindings[1]
            , (View) bindings[2]
            , (BtnPfScM) bindings[3]
            );
        // btnLayout is the root here, so this clears the root's tag before setRootTag attaches
        // this binding.
        this.btnLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x1 and schedules a rebind. When the
                // constructor calls this, it overwrites the all-ones initial value.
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
        // Any variable id is reported as set, and nothing is stored.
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
        // Takes and clears the flags under the lock; there are no expressions to apply afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
