/*
 * Fills the linked-device form from one InstalleVO: channel number, linked device and loop number
 * come from the item's gateway relation object, and the loop-number field is shown only when the
 * item's UT flag is true. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under
 * a lock. executeBindings takes and clears the mask, reads each value null-safely and pushes them
 * through DataBindingV3Adapter. Nothing inside the item is observed, so edits to it appear only
 * after another setItem or invalidateAll.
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

public class AddPointGULinkDeviceBindingImpl extends AddPointGULinkDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public AddPointGULinkDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: bindings[0] is the scroll view, [1] the loop-number view, [2] the
        // channel-number view and [3] the linked-device view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddPointGULinkDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            );
        this.channelNumLayout.setTag(null);
        this.linkDeviceLayout.setTag(null);
        this.loopNumLayout.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass binds null values and hides the loop field
        // before any item arrives.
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
     * Bit 0x1 is the item bit; notifyPropertyChanged(BR.item) informs listeners before the rebind
     * is scheduled.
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
        // Copying and clearing under the lock lets a change made during binding schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceRelGatewayParamShowGuLinkDevice = null;
        java.lang.String itemDeviceRelGatewayParamLoopNum = null;
        boolean itemIsUT = false;
        java.lang.String itemDeviceRelGatewayParamChannelNum = null;
        com.velteria.installlibrary.vo.DeviceRelGateway itemDeviceRelGatewayParam = null;
        com.velteria.installlibrary.vo.InstalleVO mItem = this.mItem;
        int itemIsUTViewVISIBLEViewGONE = 0;

        // 0x3 is item (0x1) or full refresh (0x2); either bit triggers a full read and a write of
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, UT stays false and the relation object stays null, so all
                // three texts are null and the loop field is GONE.
                if (mItem != null) {
                    // read item.UT
                    itemIsUT = mItem.isUT();
                    // read item.deviceRelGatewayParam
                    itemDeviceRelGatewayParam = mItem.getDeviceRelGatewayParam();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsUT) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read itemIsUT ? View.VISIBLE : View.GONE
                    itemIsUTViewVISIBLEViewGONE = ((itemIsUT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null relation object leaves all three texts null while the loop field's
                // visibility still follows UT.
                if (itemDeviceRelGatewayParam != null) {
                    // read item.deviceRelGatewayParam.loopNum
                    itemDeviceRelGatewayParamLoopNum = itemDeviceRelGatewayParam.getLoopNum();
                    // read item.deviceRelGatewayParam.channelNum
                    itemDeviceRelGatewayParamChannelNum = itemDeviceRelGatewayParam.getChannelNum();
                    // read item.deviceRelGatewayParam.showGuLinkDevice
                    itemDeviceRelGatewayParamShowGuLinkDevice = itemDeviceRelGatewayParam.getShowGuLinkDevice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingV3Adapter.formEditText(this.channelNumLayout, itemDeviceRelGatewayParamChannelNum);
            DataBindingV3Adapter.formEditText(this.linkDeviceLayout, itemDeviceRelGatewayParamShowGuLinkDevice);
            // Visibility and text go to the same view; the text is written even while it is
            // hidden, so it is current whenever a later pass shows it.
            this.loopNumLayout.setVisibility(itemIsUTViewVISIBLEViewGONE);
            DataBindingV3Adapter.formEditText(this.loopNumLayout, itemDeviceRelGatewayParamLoopNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.UT? View.VISIBLE:View.GONE
        flag 3 (0x8L): item.UT? View.VISIBLE:View.GONE
    flag mapping end*/
}
