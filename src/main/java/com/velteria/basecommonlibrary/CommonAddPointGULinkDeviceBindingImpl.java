/*
 * Binds one InstalleVO item to a scrolling form of three edit fields: loop number, channel number
 * and linked device. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reads the
 * item's UT flag and its DeviceRelGateway values once and pushes them into the views. A null item
 * or a null gateway leaves every text null and hides the loop-number field.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

public class CommonAddPointGULinkDeviceBindingImpl extends CommonAddPointGULinkDeviceBinding  {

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

    public CommonAddPointGULinkDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the tagged views under root. The casts in the
        // private constructor depend on this order: 0 is the scroll root, 1 loop number, 2 channel
        // number, 3 linked device. Both lookup tables are null, so only tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonAddPointGULinkDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            );
        // Once mapBindings has found these views, their tags are no longer needed, so they are
        // cleared and the tag slot is left free.
        this.channelNumLayout.setTag(null);
        this.linkDeviceLayout.setTag(null);
        this.loopNumLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call ensures the first executeBindings pushes values even if setItem is never
        // called, so the views show the null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it replaces the all-ones initial mask. Bit
                // 0x2 falls inside the 0x3 test, so the next pass runs in full.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the initial all-ones value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows it was ignored.
        // A value that is not an InstalleVO throws ClassCastException at the cast.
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
            // The bit is set under the same lock executeBindings uses to clear it. An update that
            // lands during a binding pass is therefore kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero local observable fields, so there is nothing here that could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. Bits set after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceRelGatewayChannelNum = null;
        com.velteria.basecommonlibrary.vo.DeviceRelGateway deviceRelGateway = null;
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        java.lang.String deviceRelGatewayShowGuLinkDevice = null;
        java.lang.String deviceRelGatewayLoopNum = null;
        boolean ItemUT = false;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, ItemUT stays false and deviceRelGateway stays null, so every
                // later read falls back to the defaults.
                if (item != null) {
                    // read Item.UT()
                    ItemUT = item.isUT();
                    // read Item.getDeviceRelGatewayParam()
                    deviceRelGateway = item.getDeviceRelGatewayParam();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local mask which branch of the UT ternary applies: 0x8 for true,
                // 0x4 for false, as listed in the flag mapping.
                dirtyFlags |= ItemUT ? 0x8L : 0x4L;
            }
                // read Item.UT() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ItemUT ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: an item whose gateway param is null still binds, but all three strings stay
            // null.
            if (deviceRelGateway != null) {
                    // read Item.getDeviceRelGatewayParam().getLoopNum()
                    deviceRelGatewayLoopNum = deviceRelGateway.getLoopNum();
                    // read Item.getDeviceRelGatewayParam().getChannelNum()
                    deviceRelGatewayChannelNum = deviceRelGateway.getChannelNum();
                    // read Item.getDeviceRelGatewayParam().getShowGuLinkDevice()
                    deviceRelGatewayShowGuLinkDevice = deviceRelGateway.getShowGuLinkDevice();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates run together whenever the item changed or everything was
            // invalidated, and null strings are passed on as they are. Note that channelNumLayout
            // and linkDeviceLayout are never hidden, only loopNumLayout.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.channelNumLayout, deviceRelGatewayChannelNum);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.linkDeviceLayout, deviceRelGatewayShowGuLinkDevice);
            // Example: isUT() true gives VISIBLE, while false or a null item gives GONE.
            this.loopNumLayout.setVisibility(viewVISIBLEViewGONE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.loopNumLayout, deviceRelGatewayLoopNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): Item.UT() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): Item.UT() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
