/*
 * Binds one InstalleVO to the device-link form. setItem stores the item, raises a dirty bit and
 * schedules a rebind. Later, executeBindings reads the item's DeviceRelGateway to fill four text
 * views and to show or hide two views. Dirty state lives in mDirtyFlags under synchronized(this):
 * 0x1 means a new item and 0x2 means full invalidation. executeBindings copies and clears that
 * state before touching any view. The constructor maps the view tree into a seven-slot array,
 * clears each bound view's tag and invalidates everything, so the first pass fills every view.
 */
package com.velteria.installlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.installlibrary.vo.InstalleVO;

public class AddPointLinkGUBindingImpl extends AddPointLinkGUBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Only not_link_btn is looked up by id, and it goes into slot 6. Slot 0 is the scroll
        // root, and slots 1 to 5 are the views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_link_btn, 6);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public AddPointLinkGUBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot per view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddPointLinkGUBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable inside the item is tracked, which is why
        // onFieldChange returns false. The slot picks the view: slot 2 is the gateway channel, 1
        // the gateway UIT, 4 the loop number, 6 the button, 5 the UIT channel and 3 the UIT info
        // block.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.BtnPfScL) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each view that was located through its tag gets that tag cleared here. notLinkBtn is
        // skipped because it was found by id.
        this.gatewayChannelLayout.setTag(null);
        this.gatewayUitLayout.setTag(null);
        this.loopnumLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.uitChannelLayout.setTag(null);
        this.uitInfoLayout.setTag(null);
        // Stores this binding on the root so a later bind() on the same view returns it.
        setRootTag(root);
        // Ensures the first executeBindings fills every view even if setItem is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing. Losing a pending 0x1 does not matter, because
     * executeBindings tests 0x3 and either bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setItem or invalidateAll until the next executeBindings clears the flags.
     */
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
     * Returns false for every id except BR.item (4), so callers can see that the layout lacks that
     * variable. A value for BR.item that is not an InstalleVO throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of BR.item, then schedules a rebind. A null item is
     * accepted: the next pass sends null strings to the four text views and hides both toggled
     * views.
     */
    public void setItem(@Nullable InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so edits made inside the item never trigger a rebind; only setItem or
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setItem that arrives while binding runs
        // then sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstalleVO item = mItem;
        java.lang.String deviceRelGatewayParamLoopNum = null;
        java.lang.String deviceRelGatewayParamShowDeviceLinkGu = null;
        int deviceRelGatewayParamShowDeviceLinkGuInt4Int8 = 0;
        boolean deviceRelGatewayParamShowDeviceLinkGuInt4 = false;
        com.velteria.installlibrary.vo.DeviceRelGateway deviceRelGatewayParam = null;
        int deviceRelGatewayParamShowDeviceLinkGuInt8 = 0;
        boolean deviceRelGatewayParamIsUT = false;
        java.lang.String deviceRelGatewayParamChannelNum = null;

        // Either bit of 0x3 re-reads the whole item chain. The strings stay null and the booleans
        // false when the item or its DeviceRelGateway is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getDeviceRelGatewayParam()
                    deviceRelGatewayParam = item.getDeviceRelGatewayParam();
                }


                if (deviceRelGatewayParam != null) {
                    // read Item.getDeviceRelGatewayParam().getLoopNum()
                    deviceRelGatewayParamLoopNum = deviceRelGatewayParam.getLoopNum();
                    // read Item.getDeviceRelGatewayParam().isGatewayDevice()
                    deviceRelGatewayParamShowDeviceLinkGuInt4 = deviceRelGatewayParam.isGatewayDevice();
                    // read Item.getDeviceRelGatewayParam().getChannelNum()
                    deviceRelGatewayParamChannelNum = deviceRelGatewayParam.getChannelNum();
                    // read Item.getDeviceRelGatewayParam().isUT()
                    deviceRelGatewayParamIsUT = deviceRelGatewayParam.isUT();
                    // read Item.getDeviceRelGatewayParam().getShowDeviceLinkGu()
                    deviceRelGatewayParamShowDeviceLinkGu = deviceRelGatewayParam.getShowDeviceLinkGu();
                }
            // Bits 0x4 to 0x20 only record, in the local copy, which branch each visibility choice
            // took. They are never written back to mDirtyFlags and nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceRelGatewayParamShowDeviceLinkGuInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: isUT() true sets 0x8 and makes uitInfoLayout VISIBLE, while false or a
            // missing gateway sets 0x4 and GONE. isGatewayDevice() drives gatewayChannelLayout the
            // same way through 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceRelGatewayParamIsUT) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Item.getDeviceRelGatewayParam().isGatewayDevice() ? View.VISIBLE : View.GONE
                deviceRelGatewayParamShowDeviceLinkGuInt4Int8 = ((deviceRelGatewayParamShowDeviceLinkGuInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Item.getDeviceRelGatewayParam().isUT() ? View.VISIBLE : View.GONE
                deviceRelGatewayParamShowDeviceLinkGuInt8 = ((deviceRelGatewayParamIsUT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both channel views receive the same getChannelNum() value. The loop number and
        // getShowDeviceLinkGu() fill the other two text views, and the two visibility values
        // settle which blocks the user sees.
        if ((dirtyFlags & 0x3L) != 0) {

            this.gatewayChannelLayout.setVisibility(deviceRelGatewayParamShowDeviceLinkGuInt4Int8);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gatewayChannelLayout, deviceRelGatewayParamChannelNum);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gatewayUitLayout, deviceRelGatewayParamShowDeviceLinkGu);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.loopnumLayout, deviceRelGatewayParamLoopNum);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.uitChannelLayout, deviceRelGatewayParamChannelNum);
            this.uitInfoLayout.setVisibility(deviceRelGatewayParamShowDeviceLinkGuInt8);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.getDeviceRelGatewayParam().isUT() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Item.getDeviceRelGatewayParam().isUT() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Item.getDeviceRelGatewayParam().isGatewayDevice() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Item.getDeviceRelGatewayParam().isGatewayDevice() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
