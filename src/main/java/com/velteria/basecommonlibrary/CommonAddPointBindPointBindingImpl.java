/*
 * Binds an InstalleVO to a screen made of two included layouts, a device info section and a point
 * section, and forwards the item to both of them. The constructor maps four slots, where the two
 * included bindings land in slots 2 and 3, and watches those two bindings as local fields 0 and 1.
 * setItem and invalidateAll set dirty flags and request a rebind, and invalidateAll also
 * invalidates both children. executeBindings hands the item down when the item or invalidate flag
 * is set and then always runs the children's pending bindings. Lifecycle owners and
 * pending-binding checks are passed on to both children as well.
 */
package com.velteria.basecommonlibrary;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.basecommonlibrary.vo.InstalleVO;

public class CommonAddPointBindPointBindingImpl extends CommonAddPointBindPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // Four slots in total. The entry at index 1, the LinearLayout, holds two includes whose
        // bindings go to slots 2 and 3, with their layout tags and ids listed in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"installe_point_deviceinfo_layout", "activity_common_add_point_bind_point_other_ui"},
            new int[] {2, 3},
            new int[] {com.velteria.basecommonlibrary.R.layout.installe_point_deviceinfo_layout,
                com.velteria.basecommonlibrary.R.layout.activity_common_add_point_bind_point_other_ui});
        // Null because no view is looked up by id; every needed view is a tagged view or an
        // include.
        sViewsWithIds = null;
    }
    public CommonAddPointBindPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 4-slot array, slots 0 to 3, including the bindings of the two nested layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonAddPointBindPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are observed as local
        // fields 0 and 1, which onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.velteria.basecommonlibrary.InstallePointDeviceInfoBinding) bindings[2]
            , (com.velteria.basecommonlibrary.CommonAddPointBindPointOhterBinding) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8), replacing any pending bits. The children are invalidated
                // too, because this binding's flags do not cover their own fields.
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
        // The parent counts as pending when either child still has work, even if its own flags are
        // clear.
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
        // Any variable id other than item is rejected with false.
        if (BR.item == variableId) {
            setItem((InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets flag 2 (0x4); with 0x8 it forms the 0xc mask that makes executeBindings pass
            // the item to both children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so their bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        deviceInfoLayout.setLifecycleOwner(lifecycleOwner);
        pointLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field ids 0 and 1 match the order in which the constructor registered the two
                // included bindings.
                return onChangeDeviceInfoLayout((com.velteria.basecommonlibrary.InstallePointDeviceInfoBinding) object, fieldId);
            case 1 :
                return onChangePointLayout((com.velteria.basecommonlibrary.CommonAddPointBindPointOhterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceInfoLayout(com.velteria.basecommonlibrary.InstallePointDeviceInfoBinding ViewDataBinding, int fieldId) {
        // Only a change of all properties at once marks the child dirty; any other property id
        // returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointLayout(com.velteria.basecommonlibrary.CommonAddPointBindPointOhterBinding ViewDataBinding, int fieldId) {
        // Same rule as the device info child, but recorded in flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;

        // Example: after setItem the flags are 0x4, and 0x4 & 0xc is nonzero, so both children
        // receive the item. A child-only change, 0x1 or 0x2, skips this step.
        if ((dirtyFlags & 0xcL) != 0) {
            deviceInfoLayout.setItem(item);
            pointLayout.setItem(item);
        }
        // Runs on every pass so that pending changes inside the children are applied even when the
        // item did not change.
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
