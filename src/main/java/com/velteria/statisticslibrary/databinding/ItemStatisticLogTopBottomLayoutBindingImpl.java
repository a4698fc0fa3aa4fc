/*
 * Concrete binding for the statistic log top/bottom item. Its constructor collects the root and
 * the three id views in one pass, passes them up and marks a full rebind as pending. Without
 * variables or observed fields, executeBindings only clears the dirty flags, and
 * hasPendingBindings reports whether they are still set.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.statisticslibrary.R;

public class ItemStatisticLogTopBottomLayoutBindingImpl extends ItemStatisticLogTopBottomLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings, with 0 left to the root: icon_imgview at
        // 1 becomes iconImgview, and count_tv at 2 becomes countTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_imgview, 1);
        sViewsWithIds.put(R.id.count_tv, 2);
        sViewsWithIds.put(R.id.tip_tv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemStatisticLogTopBottomLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers the root and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatisticLogTopBottomLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so getTag on it returns null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial all-ones value with bit 0 alone before scheduling the rebind.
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
        // Accepts any variable id without storing it, since the layout declares none.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
