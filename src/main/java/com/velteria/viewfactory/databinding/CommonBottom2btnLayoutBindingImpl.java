/*
 * Concrete binding for common_bottom_2btn_layout with no variables and no observed fields. Its
 * only work is locating views and tracking a single dirty bit. The static id table tells
 * mapBindings which array slot each view with an id lands in, and the constructor casts those
 * slots into the parent's fields. invalidateAll marks the binding dirty, and executeBindings just
 * clears the flag.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.BtnPfScM;

public class CommonBottom2btnLayoutBindingImpl extends CommonBottom2btnLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so the four views with ids take slots 1 to 4, and
        // mapBindings is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_layout, 1);
        sViewsWithIds.put(R.id.left_btn, 2);
        sViewsWithIds.put(R.id.middle_view, 3);
        sViewsWithIds.put(R.id.right_btn, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonBottom2btnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonBottom2btnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (BtnPfScM) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1 and schedules a rebind. When the constructor calls this,
                // it overwrites the all-ones initial value.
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
        // Takes and clears the flags under the lock. Nothing is applied afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
