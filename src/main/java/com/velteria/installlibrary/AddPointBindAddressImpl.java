/*
 * Binds one InstalleVO item to a scroll view whose inner linear layout hosts two included layouts,
 * a device-info binding and a point binding, and hands the item and the lifecycle owner on to
 * both. State lives in mDirtyFlags, a bit mask guarded by synchronizing on this. setItem,
 * invalidateAll and the child change callbacks set bits in it. executeBindings takes and clears
 * the mask, pushes the item into both children when the item or full-refresh bit is set, then runs
 * the children's own pending bindings, and hasPendingBindings checks this mask and both children.
 */
package com.velteria.installlibrary;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.vo.InstalleVO;

public class AddPointBindAddressImpl extends AddPointBindAddress {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: index 0 is the scroll view, 1 the linear layout, 2 and 3 the two
        // included bindings, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at index 1 and land in slots 2 and 3; the name, slot
        // and layout arrays are parallel, so their entries must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"installe_point_deviceinfo_layout", "activity_add_point_bind_point_other_ui"},
            new int[] {2, 3},
            new int[] {com.velteria.installlibrary.R.layout.installe_point_deviceinfo_layout,
                com.velteria.installlibrary.R.layout.activity_add_point_bind_point_other_ui});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AddPointBindAddressImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array that the private constructor unpacks;
        // the count must match the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddPointBindAddressImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is deviceInfoLayout and field 1 is
        // pointLayout, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velteria.installlibrary.databinding.InstallePointDeviceinfoLayoutBinding) bindings[2]
            , (com.velteria.installlibrary.databinding.ActivityAddPointBindPointOtherUiBinding) bindings[3]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Tags served only to locate these views during mapping and are cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set and schedules a first pass, so both children
        // receive the item, null until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: child bits 0x1 and 0x2 are dropped because both
                // children are invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        deviceInfoLayout.invalidateAll();
        pointLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (pointLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velteria.installlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next executeBindings forward this item, which may be null, to both
     * children.
     */
    public void setItem(@Nullable InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        pointLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceInfoLayout((com.velteria.installlibrary.databinding.InstallePointDeviceinfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangePointLayout((com.velteria.installlibrary.databinding.ActivityAddPointBindPointOtherUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.velteria.installlibrary.databinding.InstallePointDeviceinfoLayoutBinding DeviceInfoLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) of the child sets bit 0x1 and returns true; a
            // change to a single property of the child returns false and leaves the mask alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePointLayout(com.velteria.installlibrary.databinding.ActivityAddPointBindPointOtherUiBinding PointLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.installlibrary.vo.InstalleVO mItem = this.mItem;

        // 0xc is item (0x4) or full refresh (0x8). After setItem alone the mask is 0x4, and 0x4 &
        // 0xc = 0x4, so both children get the item; a child-only change such as 0x1 gives 0 and
        // skips this.
        if ((dirtyFlags & 0xcL) != 0) {
            this.deviceInfoLayout.setItem(mItem);
            this.pointLayout.setItem(mItem);
        }
        // Runs each child's pending bindings on every pass, whichever bits were set, so they
        // render an item handed to them just above.
        executeBindingsOn(deviceInfoLayout);
        executeBindingsOn(pointLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfoLayout
        flag 1 (0x2L): pointLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
