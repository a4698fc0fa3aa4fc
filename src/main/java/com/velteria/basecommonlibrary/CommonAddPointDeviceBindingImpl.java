/*
 * Binds an InstalleVO to the device page. Project, owner, device identifiers, model, thresholds,
 * production data and SIM go into FormTipEditView fields, and five boolean flags on the item show
 * or hide section containers. The constructor maps 23 views, passes 21 of them to the superclass,
 * keeps the scrolling root and the container in slot 5 itself, and schedules a first bind. setItem
 * raises flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads the item, its device and the device's model with a null check at each level, then
 * writes every field and visibility in one pass. Changes made inside the item are not observed, so
 * edits show only after setItem or invalidateAll.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommonAddPointDeviceBindingImpl extends CommonAddPointDeviceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // link_test_btn has an id but no bound expression, so it is found by id and goes to slot
        // 22; every other slot is found by view tag.
        sViewsWithIds.put(R.id.link_test_btn, 22);
    }
    /**
     * Root of the layout, kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Container in slot 5 whose visibility follows item.isShowBelow().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CommonAddPointDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, indices 0 to 22: slot 0 is the root and slot 22 is the test button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CommonAddPointDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // devAddrLayout comes from slot 8 and ownerLayout from slot 1.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[8]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[7]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[21]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[16]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[13]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[15]
            , (com.velteria.viewfactory.views.BtnPfScL) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[11]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[17]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[18]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tags that mapBindings used to find these views; linkTestBtn is not in the
        // list because it was found by id.
        this.devAddrLayout.setTag(null);
        this.deveuiLayout.setTag(null);
        this.deviceTypeLayout.setTag(null);
        this.hightThresholdValueLayout.setTag(null);
        this.iccidLayout.setTag(null);
        this.imeiLayout.setTag(null);
        this.imsiLayout.setTag(null);
        this.loraInfoLayout.setTag(null);
        this.lowThresholdValueLayout.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nbDeviceInfoLayout.setTag(null);
        this.netTypeLayout.setTag(null);
        this.otherDevAddrLayout.setTag(null);
        this.otherDevidLayout.setTag(null);
        this.otherInfoLayout.setTag(null);
        this.ownerLayout.setTag(null);
        this.productionDateLayout.setTag(null);
        this.productionNumberLayout.setTag(null);
        this.projectLayout.setTag(null);
        this.simLayout.setTag(null);
        this.thresholdLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first bind covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so an earlier item bit does
                // not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings, so pending work means only a nonzero flag word.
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
        // Only BR.item is handled; any other id returns false and nothing changes.
        if (BR.item == variableId) {
            setItem((com.velteria.basecommonlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Uses the same lock as the snapshot in executeBindings, so a set during a bind pass
            // marks another pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's item property before requesting the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so changes inside the item never
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, so a setItem arriving mid-bind sets a fresh bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProjName = null;
        com.velteria.basecommonlibrary.vo.DeviceModel itemDeviceDeviceModel = null;
        boolean itemShowBelow = false;
        com.velteria.basecommonlibrary.vo.DeviceVO itemDevice = null;
        int itemShowThresholdViewVISIBLEViewGONE = 0;
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        java.lang.String itemDeviceAlertValueShow = null;
        java.lang.String itemDeviceDeviceModelName = null;
        java.lang.String itemPropSpaceName = null;
        java.lang.String itemDeviceDeveUi = null;
        boolean itemShowNb = false;
        int itemShowNbViewVISIBLEViewGONE = 0;
        java.lang.String itemDeviceDeviceModelNetTypeName = null;
        int itemShowOtherViewVISIBLEViewGONE = 0;
        int itemBelowViewVISIBLEViewGONE = 0;
        java.lang.String itemDeviceDevAddr = null;
        java.lang.String itemDeviceSim = null;
        java.lang.String itemDeviceIccid = null;
        boolean itemShowOther = false;
        int itemShowLoraViewVISIBLEViewGONE = 0;
        boolean itemShowThreshold = false;
        java.lang.String itemDeviceSlertMaxValueShow = null;
        java.lang.String itemDeviceSensorBatchNo = null;
        java.lang.String itemDeviceImsi = null;
        boolean itemShowLora = false;
        java.lang.Long itemDeviceSensorPdDate = null;

        // Passes after construction (0x2) or after setItem (0x1); for example, flags 0x1 give 0x1
        // & 0x3 = 0x1, which is nonzero, so all values are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every show flag false and every string null, so all five
                // containers become GONE and every field is bound with null.
                if (item != null) {
                    // read item.showThreshold
                    itemShowThreshold = item.isShowThreshold();
                    // read item.showNb
                    itemShowNb = item.isShowNb();
                    // read item.propSpaceName
                    itemPropSpaceName = item.getPropSpaceName();
                    // read item.showBelow
                    itemShowBelow = item.isShowBelow();
                    // read item.device
                    itemDevice = item.getDevice();
                    // read item.showOther
                    itemShowOther = item.isShowOther();
                    // read item.showLora
                    itemShowLora = item.isShowLora();
                    // read item.projName
                    itemProjName = item.projName;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowThreshold) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowNb) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowBelow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowOther) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowLora) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showThreshold ? View.VISIBLE : View.GONE
                itemShowThresholdViewVISIBLEViewGONE = ((itemShowThreshold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showNb ? View.VISIBLE : View.GONE
                itemShowNbViewVISIBLEViewGONE = ((itemShowNb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showBelow ? View.VISIBLE : View.GONE
                itemBelowViewVISIBLEViewGONE = ((itemShowBelow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showOther ? View.VISIBLE : View.GONE
                itemShowOtherViewVISIBLEViewGONE = ((itemShowOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.showLora ? View.VISIBLE : View.GONE
                itemShowLoraViewVISIBLEViewGONE = ((itemShowLora) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Device values are read only when the item has a device; with a null device,
                // every device string, the production date and the model stay null.
                if (itemDevice != null) {
                    // read item.device.sensorBatchNo
                    itemDeviceSensorBatchNo = itemDevice.getSensorBatchNo();
                    // read item.device.deviceModel
                    itemDeviceDeviceModel = itemDevice.getDeviceModel();
                    // read item.device.alertValueShow
                    itemDeviceAlertValueShow = itemDevice.getAlertValueShow();
                    // read item.device.iccid
                    itemDeviceIccid = itemDevice.getIccid();
                    // read item.device.deveUi
                    itemDeviceDeveUi = itemDevice.getDeveUi();
                    // read item.device.deveAddr
                    itemDeviceDevAddr = itemDevice.getDeveAddr();
                    // read item.device.slertMaxValueShow
                    itemDeviceSlertMaxValueShow = itemDevice.getSlertMaxValueShow();
                    // read item.device.imsi
                    itemDeviceImsi = itemDevice.getImsi();
                    // read item.device.sensorPdDate
                    itemDeviceSensorPdDate = itemDevice.getSensorPdDate();
                    // read item.device.sim
                    itemDeviceSim = itemDevice.getSim();
                }


                // The model is reached only through a non-null device, so name and netTypeName
                // stay null if either the device or the model is missing.
                if (itemDeviceDeviceModel != null) {
                    // read item.device.deviceModel.name
                    itemDeviceDeviceModelName = itemDeviceDeviceModel.getName();
                    // read item.device.deviceModel.netTypeName
                    itemDeviceDeviceModelNetTypeName = itemDeviceDeviceModel.getNetTypeName();
                }
        }
        // Uses the same mask as the read block, so views are written only in a pass where the
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same address value also feeds otherDevAddrLayout below, so both sections show
            // it.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.devAddrLayout, itemDeviceDevAddr);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.deveuiLayout, itemDeviceDeveUi);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.deviceTypeLayout, itemDeviceDeviceModelName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.hightThresholdValueLayout, itemDeviceSlertMaxValueShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.iccidLayout, itemDeviceIccid);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.imeiLayout, itemDeviceDeveUi);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.imsiLayout, itemDeviceImsi);
            // GONE takes loraInfoLayout out of the layout so it uses no space; it becomes VISIBLE
            // only when item.isShowLora() is true.
            this.loraInfoLayout.setVisibility(itemShowLoraViewVISIBLEViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.lowThresholdValueLayout, itemDeviceAlertValueShow);
            // mboundView5 has no public field, so only this bind pass sets its visibility, from
            // item.isShowBelow().
            this.mboundView5.setVisibility(itemBelowViewVISIBLEViewGONE);
            this.nbDeviceInfoLayout.setVisibility(itemShowNbViewVISIBLEViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.netTypeLayout, itemDeviceDeviceModelNetTypeName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.otherDevAddrLayout, itemDeviceDevAddr);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.otherDevidLayout, itemDeviceDeveUi);
            this.otherInfoLayout.setVisibility(itemShowOtherViewVISIBLEViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.ownerLayout, itemPropSpaceName);
            // The production date goes through formEditDate as a boxed Long that may be null,
            // unlike the string values.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditDate(this.productionDateLayout, itemDeviceSensorPdDate);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.productionNumberLayout, itemDeviceSensorBatchNo);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.projectLayout, itemProjName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.simLayout, itemDeviceSim);
            // The threshold values above are written whether or not this container is visible.
            this.thresholdLayout.setVisibility(itemShowThresholdViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
