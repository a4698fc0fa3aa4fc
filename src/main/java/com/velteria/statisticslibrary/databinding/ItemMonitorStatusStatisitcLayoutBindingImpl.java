/*
 * Concrete binding for the monitor status item: it finds the views once, hands them to the
 * abstract parent and keeps a dirty-flag word that the data binding library checks to decide
 * whether a rebind is due. The layout declares no variables and watches no observable fields, so a
 * rebind only clears that word.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.statisticslibrary.R;

public class ItemMonitorStatusStatisitcLayoutBindingImpl extends ItemMonitorStatusStatisitcLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root. R.id.mobile_tv is put at 1, so bindings[1] becomes mobileTv in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_tv, 1);
        sViewsWithIds.put(R.id.date_select_layout, 2);
        sViewsWithIds.put(R.id.checkbox_switch, 3);
        sViewsWithIds.put(R.id.date_tip_tv, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMonitorStatusStatisitcLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: one slot for the root plus one for each of the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMonitorStatusStatisitcLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After this, getTag on the root returns the string "sticky".
        this.mboundView0.setTag("sticky");
        setRootTag(root);
        // Comes last so the rebind it requests runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this layout uses; setting it marks a full rebind as pending.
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
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either taken
        // now or left set for the next pass; no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change; the constructor registered 0 local fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
