/*
 * Fills in ActivityRegistSetBinding by locating its views in an inflated tree and tracking pending
 * work in a bit mask. The public constructor has mapBindings walk the root into a 23-slot array;
 * the private constructor casts each slot into the parent's fields, clears lookup tags, and
 * schedules a first rebind. Two dirty bits are used: 0x2 from invalidateAll, and 0x1 when the
 * observed ObservalRegistInfo reports a full change. hasPendingBindings reports the mask as
 * nonzero, and executeBindings reads the mask and clears it under the same lock.
 */
package com.velteria.account.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.account.BR;
import com.velteria.account.R;

public class ActivityRegistSetBindingImpl extends ActivityRegistSetBinding {

    /**
     * No layouts are included from other files, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are left out because
        // those views are found by tag rather than id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.password_layout, 2);
        sViewsWithIds.put(R.id.textview_password, 3);
        sViewsWithIds.put(R.id.editview_password, 4);
        sViewsWithIds.put(R.id.password1_layout, 5);
        sViewsWithIds.put(R.id.textview_tip_password1, 6);
        sViewsWithIds.put(R.id.textview_password_confirm, 7);
        sViewsWithIds.put(R.id.editview_password_confirm, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.textview_name, 10);
        sViewsWithIds.put(R.id.editview_name, 11);
        sViewsWithIds.put(R.id.ver_code_layout, 12);
        sViewsWithIds.put(R.id.textview_tip_ver_code, 13);
        sViewsWithIds.put(R.id.ver_code_edit_layout, 14);
        sViewsWithIds.put(R.id.textview_get_ver_code, 15);
        sViewsWithIds.put(R.id.divider_ver_code, 16);
        sViewsWithIds.put(R.id.editview_ver_code, 17);
        sViewsWithIds.put(R.id.button_regist, 18);
        sViewsWithIds.put(R.id.textview_agreent, 19);
        sViewsWithIds.put(R.id.textview_qicheng_police, 20);
        sViewsWithIds.put(R.id.bottom_line, 21);
        sViewsWithIds.put(R.id.textview_use_account_login, 22);
    }
    /**
     * Starts at -1 (every bit set) so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * 23 equals the highest slot index in sViewsWithIds (22) plus one, covering slot 0 and slot 1
     * as well.
     */
    public ActivityRegistSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable field, registInfo, uses local id 0
     * in onFieldChange. Slot 0 is the root RelativeLayout.
     */
    private ActivityRegistSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[16]
            , (com.velteria.account.view.EditTextWithDel) bindings[11]
            , (com.velteria.account.view.EditTextWithDel) bindings[4]
            , (com.velteria.account.view.EditTextWithDel) bindings[8]
            , (com.velteria.account.view.EditTextWithDel) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags once the views are mapped; registRelativeLayout is slot 0, the root.
        this.mboundView1.setTag(null);
        this.registRelativeLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the 0x1 bit from an earlier change is dropped
                // while the mask stays nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll and
            // onChangeRegistInfo. For example, 0x2 after invalidateAll returns true until
            // executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.registInfo; any other id returns false and leaves state unchanged. A value
     * of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registInfo == variableId) {
            setRegistInfo((com.velteria.account.entity.ObservalRegistInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistInfo(@Nullable com.velteria.account.entity.ObservalRegistInfo RegistInfo) {
        this.mRegistInfo = RegistInfo;
    }

    /**
     * Local field id 0 is registInfo; every other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegistInfo((com.velteria.account.entity.ObservalRegistInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistInfo(com.velteria.account.entity.ObservalRegistInfo RegistInfo, int fieldId) {
        // Only a BR._all notification sets dirty bit 0x1 and returns true; changes to individual
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside one lock, so a change arriving during the pass sets fresh
     * bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
