/*
 * Binds one InstalleVO's DeviceRelGateway values to a form with gateway fields and a separate
 * unit-info block. setItem and invalidateAll mark dirty bits and request a rebind. executeBindings
 * clears the bits under the object lock, reads the gateway values once and writes the text fields.
 * It then shows gatewayChannelLayout only when isGatewayDevice() is true, and uitInfoLayout only
 * when isUT() is true. notLinkBtn is located but never given data.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

public class CommonAddPointLinkGUBindingImpl extends CommonAddPointLinkGUBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // not_link_btn is looked up by view id rather than by tag, so it is registered here to
        // land in slot 6 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_link_btn, 6);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public CommonAddPointLinkGUBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 root, 1 gateway unit, 2 gateway channel, 3 unit-info block, 4 loop
        // number, 5 unit channel, 6 the button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonAddPointLinkGUBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.BtnPfScL) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared only on the views found by tag. notLinkBtn was matched by id, so its
        // tag is left as it was.
        this.gatewayChannelLayout.setTag(null);
        this.gatewayUitLayout.setTag(null);
        this.loopnumLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.uitChannelLayout.setTag(null);
        this.uitInfoLayout.setTag(null);
        setRootTag(root);
        // Forces an initial pass so that both conditional sections start out GONE when there is no
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so it drops the all-ones start value while still
                // satisfying the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the 0x1 and 0x2 bits are ever stored here after construction. The branch bits
            // live in the local copy only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id except BR.item. A wrong value type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.velteria.basecommonlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot-and-clear in executeBindings,
            // so no update is lost.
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
            // Clearing the bits before reading means any setItem that arrives during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String deviceRelGatewayShowDeviceLinkGu = null;
        int viewVISIBLEViewGONE = 0;
        boolean ItemDeviceRelGatewayParamUT = false;
        boolean ItemDeviceRelGatewayParamGatewayDevice = false;
        java.lang.String deviceRelGatewayChannelNum = null;
        java.lang.String deviceRelGatewayLoopNum2 = null;
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        com.velteria.basecommonlibrary.vo.DeviceRelGateway deviceRelGateway = null;
        int viewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getDeviceRelGatewayParam()
                    deviceRelGateway = item.getDeviceRelGatewayParam();
                }
            // Values are read only when the item has a gateway param. Otherwise the strings stay
            // null and both booleans stay false, which hides both conditional views.
            if( (item != null) && (deviceRelGateway != null) ) {
                    // read Item.getDeviceRelGatewayParam().getLoopNum()
                    deviceRelGatewayLoopNum2 = deviceRelGateway.getLoopNum();
                    // read Item.getDeviceRelGatewayParam().isGatewayDevice()
                    ItemDeviceRelGatewayParamGatewayDevice = deviceRelGateway.isGatewayDevice();
                    // read Item.getDeviceRelGatewayParam().getChannelNum()
                    deviceRelGatewayChannelNum = deviceRelGateway.getChannelNum();
                    // read Item.getDeviceRelGatewayParam().isUT()
                    ItemDeviceRelGatewayParamUT = deviceRelGateway.isUT();
                    // read Item.getDeviceRelGatewayParam().getShowDeviceLinkGu()
                    deviceRelGatewayShowDeviceLinkGu = deviceRelGateway.getShowDeviceLinkGu();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 means gateway device true and 0x10 means false, following the flag
                // mapping.
                if(ItemDeviceRelGatewayParamGatewayDevice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 means UT true and 0x4 means false.
                    if(ItemDeviceRelGatewayParamUT) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
                // read Item.getDeviceRelGatewayParam().isGatewayDevice() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ItemDeviceRelGatewayParamGatewayDevice ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Item.getDeviceRelGatewayParam().isUT() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ItemDeviceRelGatewayParamUT ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same channel number is written to both gatewayChannelLayout and
            // uitChannelLayout, and each flag controls its own view's visibility.
            this.gatewayChannelLayout.setVisibility(viewVISIBLEViewGONE1);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gatewayChannelLayout, deviceRelGatewayChannelNum);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gatewayUitLayout, deviceRelGatewayShowDeviceLinkGu);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.loopnumLayout, deviceRelGatewayLoopNum2);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.uitChannelLayout, deviceRelGatewayChannelNum);
            // Visibility for the unit-info block is applied last, after the texts. Nothing else in
            // this method touches that block's content.
            this.uitInfoLayout.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.getDeviceRelGatewayParam().isUT() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): Item.getDeviceRelGatewayParam().isUT() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): Item.getDeviceRelGatewayParam().isGatewayDevice() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): Item.getDeviceRelGatewayParam().isGatewayDevice() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
