/*
 * Fills the region form from a RegionVO. setItem stores the region, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads three strings from the region and writes them to
 * the owner, address and task name views. mDirtyFlags, guarded by synchronized(this), holds 0x1
 * for a new item and 0x2 for full invalidation, and either bit refreshes all three views.
 */
package com.velteria.installlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.vo.RegionVO;

public class AddRegionBindingImpl extends AddRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // No view is looked up by id; every mapped view is found through its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public AddRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the scroll root plus the three form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the owner view, 2 the region address and 1 the task name.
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
        // Makes the first pass write all three views even with no region set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which still satisfies the 0x3 test in executeBindings.
     */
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

    /**
     * Accepts only BR.item (4). A value that is not a RegionVO throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RegionVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null region is allowed; the next pass then passes null to all three views.
     */
    public void setItem(@Nullable RegionVO Item) {
        this.mItem = Item;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setItem made mid-binding gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String splitShowLocation = null;
        java.lang.String splitShowOwner = null;
        RegionVO item = mItem;
        java.lang.String taskisShowTaskName = null;

        // getPropSpaceName() fills the owner view, getLocation() the region address and getName()
        // the task name. With a null region, all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getLocation()
                    splitShowLocation = item.getLocation();
                    // read Item.getPropSpaceName()
                    splitShowOwner = item.getPropSpaceName();
                    // read Item.getName()
                    taskisShowTaskName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.ownerLayout, splitShowOwner);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.regionAddrLayout, splitShowLocation);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.taskNameLayout, taskisShowTaskName);
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
