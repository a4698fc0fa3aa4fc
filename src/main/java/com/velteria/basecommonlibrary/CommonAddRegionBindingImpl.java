/*
 * Binds one RegionVO's name, address and owner name to three edit fields inside a scroll view.
 * setItem and invalidateAll set dirty bits and request a rebind. executeBindings clears them under
 * the object lock and copies the three strings into the fields, or writes nulls when the item is
 * null.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

public class CommonAddRegionBindingImpl extends CommonAddRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CommonAddRegionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are 0 root, 1 task name, 2 region address and 3 owner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonAddRegionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerLayout.setTag(null);
        this.regionAddrLayout.setTag(null);
        this.taskNameLayout.setTag(null);
        setRootTag(root);
        // Runs an initial pass so that the fields receive nulls even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start mask with 0x2, which is still enough to pass
                // the 0x3 test.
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
            // Only BR.item is handled. Other ids return false, and a non-RegionVO value fails at
            // the cast.
            setItem((com.velteria.basecommonlibrary.vo.RegionVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.RegionVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Pairs with the locked snapshot in executeBindings, so a concurrent change is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits first lets an update made during this pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        java.lang.String ItemName = null;
        com.velteria.basecommonlibrary.vo.RegionVO item = mItem;
        java.lang.String ItemAddress = null;
        java.lang.String ItemPropSpaceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and those nulls are then written to
                // every field.
                if (item != null) {
                    // read Item.getAddress()
                    ItemAddress = item.getAddress();
                    // read Item.getName()
                    ItemName = item.getName();
                    // read Item.getPropSpaceName()
                    ItemPropSpaceName = item.getPropSpaceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Field mapping: owner shows getPropSpaceName(), the address field shows getAddress(),
            // and the task-name field shows getName().
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.ownerLayout, ItemPropSpaceName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.regionAddrLayout, ItemAddress);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.taskNameLayout, ItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
