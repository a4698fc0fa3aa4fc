/*
 * Concrete binding for activity_modify_pwd. The public constructor has mapBindings walk the view
 * tree once into a 7-slot array: slot 0 is the root, slot 1 a LinearLayout without an id, and
 * slots 2 to 6 the views listed in the static id table. The layout declares no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set and clear dirty
 * flags and never touch a view.
 */
package com.velteria.account;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ModifyPwdBindingImpl extends ModifyPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the cast order in the private
        // constructor relies on these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editview_old_pwd, 2);
        sViewsWithIds.put(R.id.editview_pwd, 3);
        sViewsWithIds.put(R.id.editview_pwd_confirm, 4);
        sViewsWithIds.put(R.id.textview_password_confirm, 5);
        sViewsWithIds.put(R.id.button_next, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.velteria.account.view.EditTextWithDel) bindings[2]
            , (com.velteria.account.view.EditTextWithDel) bindings[3]
            , (com.velteria.account.view.EditTextWithDel) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags that the layout placed on bound views leaves them free for app code to
        // use.
        this.mboundView1.setTag(null);
        this.registRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means "everything"; requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so this reports pending work until executeBindings
        // first runs.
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
        // The flags are copied and reset under the lock so that changes made during a rebind are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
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
