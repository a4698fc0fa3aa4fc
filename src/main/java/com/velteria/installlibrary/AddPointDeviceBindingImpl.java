/*
 * Fills the device form from one InstalleVO: text fields come from the item's device, the device's
 * model and the item's owner name, and two sections are shown or hidden by the item's showBelow
 * and showOther flags. setItem and invalidateAll set bits in mDirtyFlags under a lock and schedule
 * a rebind. executeBindings takes and clears the mask, reads every value null-safely, and writes
 * all views through DataBindingV3Adapter when the item or full-refresh bit is set. No observable
 * fields are tracked, so edits inside the item appear only after setItem or invalidateAll is
 * called again.
 */
package com.velteria.installlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;

public class AddPointDeviceBindingImpl extends AddPointDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public AddPointDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: bindings[0] is the scroll view, bindings[4] the inner linear layout, and the
        // rest are the form views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddPointDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot indexes pair views with constructor parameters, e.g.
        // bindings[1] becomes ownerLayout and bindings[5] becomes otherInfoLayout.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[7]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[8]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[9]
            );
        this.deviceTypeLayout.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.netTypeLayout.setTag(null);
        this.otherDevAddrLayout.setTag(null);
        this.otherDevidLayout.setTag(null);
        this.otherInfoLayout.setTag(null);
        this.ownerLayout.setTag(null);
        this.productionDateLayout.setTag(null);
        this.productionNumberLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs even without an item and writes null
        // values with both sections GONE.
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
        // Returns true only for BR.item; any other id is ignored and reported as false.
        if (BR.item == variableId) {
            setItem((com.velteria.installlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the item bit; notifyPropertyChanged(BR.item) then informs listeners on this
     * binding.
     */
    public void setItem(@Nullable InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setItem made during binding set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever the item, its device or the device's model is
        // null.
        int itemShowBelowInt0 = 0;
        java.lang.String itemDeviceDeveAddr = null;
        java.lang.String itemDevicePropSpaceName = null;
        java.lang.String itemDeviceDeviceModelName = null;
        java.lang.String itemDeviceSensorBatchNo = null;
        java.lang.String itemDeviceDeviceModelNetTypeName = null;
        java.lang.Long itemDeviceSensorPdDate = null;
        com.velteria.installlibrary.vo.DeviceVO itemDevice = null;
        boolean itemShowBelow = false;
        boolean itemShowOther = false;
        java.lang.String itemDeviceDeveUi = null;
        com.velteria.installlibrary.vo.InstalleVO mItem = this.mItem;
        int itemShowOtherViewVISIBLEViewGONE = 0;

        // 0x3 is item (0x1) or full refresh (0x2); either bit triggers a full read and a write of
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the device also stays null, so every text field receives null
                // and both visibility flags stay false.
                if (mItem != null) {
                    // read item.showBelow
                    itemShowBelow = mItem.isShowBelow();
                    // read item.device
                    itemDevice = mItem.getDevice();
                    // read item.propSpaceName
                    itemDevicePropSpaceName = mItem.getPropSpaceName();
                    // read item.showOther
                    itemShowOther = mItem.isShowOther();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowBelow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemShowOther) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read itemShowBelow ? View.VISIBLE : View.GONE
                    itemShowBelowInt0 = ((itemShowBelow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemShowOther ? View.VISIBLE : View.GONE
                    itemShowOtherViewVISIBLEViewGONE = ((itemShowOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A device with no model still supplies address, batch number, date and id, but
                // leaves the type and network-type texts null.
                if (itemDevice != null) {
                    // read item.device.deveAddr
                    itemDeviceDeveAddr = itemDevice.getDeveAddr();
                    // read item.device.sensorBatchNo
                    itemDeviceSensorBatchNo = itemDevice.getSensorBatchNo();
                    // read item.device.deviceModel
                    com.velteria.installlibrary.vo.DeviceModel itemDeviceDeviceModel = itemDevice.getDeviceModel();
                    // read item.device.sensorPdDate
                    itemDeviceSensorPdDate = itemDevice.getSensorPdDate();
                    // read item.device.deveUi
                    itemDeviceDeveUi = itemDevice.getDeveUi();


                    if (itemDeviceDeviceModel != null) {
                        // read item.device.deviceModel.name
                        itemDeviceDeviceModelName = itemDeviceDeviceModel.getName();
                        // read item.device.deviceModel.netTypeName
                        itemDeviceDeviceModelNetTypeName = itemDeviceDeviceModel.getNetTypeName();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingV3Adapter.formEditText(this.deviceTypeLayout, itemDeviceDeviceModelName);
            this.mboundView4.setVisibility(itemShowBelowInt0);
            DataBindingV3Adapter.formEditText(this.netTypeLayout, itemDeviceDeviceModelNetTypeName);
            DataBindingV3Adapter.formEditText(this.otherDevAddrLayout, itemDeviceDeveAddr);
            DataBindingV3Adapter.formEditText(this.otherDevidLayout, itemDeviceDeveUi);
            this.otherInfoLayout.setVisibility(itemShowOtherViewVISIBLEViewGONE);
            DataBindingV3Adapter.formEditText(this.ownerLayout, itemDevicePropSpaceName);
            // The production date is a nullable Long, so it goes through formEditDate instead of
            // formEditText.
            DataBindingV3Adapter.formEditDate(this.productionDateLayout, itemDeviceSensorPdDate);
            DataBindingV3Adapter.formEditText(this.productionNumberLayout, itemDeviceSensorBatchNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showBelow? View.VISIBLE:View.GONE
        flag 3 (0x8L): item.showBelow? View.VISIBLE:View.GONE
        flag 4 (0x10L): item.showOther? View.VISIBLE:View.GONE
        flag 5 (0x20L): item.showOther? View.VISIBLE:View.GONE
    flag mapping end*/
}
