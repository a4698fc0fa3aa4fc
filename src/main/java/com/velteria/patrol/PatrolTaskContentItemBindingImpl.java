/*
 * Binds a TaskContent item onto a two-text row inside a LinearLayout. groupNameTv shows the item's
 * inspContentName, while groupCountTv is only mapped by id for callers to fill. setItem stores the
 * item and sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * takes and clears the flags under the lock and rewrites the name when either bit is set.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PatrolTaskContentItemBindingImpl extends PatrolTaskContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // groupCountTv has no binding expression, so it is found by id at index 2; indexes 0 and 1
        // are the root and groupNameTv.
        sViewsWithIds.put(R.id.group_count_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PatrolTaskContentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PatrolTaskContentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        this.groupNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first pass even with no item, leaving groupNameTv with null text until setItem
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // Returns true only for BR.item; the cast fails for any value that is not a
            // TaskContent.
            setItem((com.velteria.patrol.vo.TaskContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.TaskContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.TaskContent Item = mItem;
        java.lang.String itemInspContentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.inspContentName
                    itemInspContentName = Item.inspContentName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is
            // rewritten, getting null text if the item or its inspContentName is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTv, itemInspContentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
