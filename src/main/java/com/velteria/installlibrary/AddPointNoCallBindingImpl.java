/*
 * Fills the point form from an InstalleVO's PointVo. setItem records the item, sets dirty bit 0x1
 * and schedules a rebind. executeBindings then reads five strings from the point and passes each
 * to one form view through DataBindingV3Adapter.formEditText. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a new item and 0x2 for full invalidation, and any set bit
 * refreshes all five views together. The picture banner is mapped by id but never written here.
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

public class AddPointNoCallBindingImpl extends AddPointNoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // picture_layout is found by id and placed in slot 6. Slots 1 to 5 are the form views, and
        // slot 0 is the scroll root.
        sViewsWithIds.put(R.id.picture_layout, 6);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public AddPointNoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddPointNoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 GPS, 3 install position, 2 location description, 1 location type, 6
        // banner, 5 remark, matching the abstract constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            );
        // Tags used to locate the five form views are cleared; the banner, found by id, is left as
        // is.
        this.gpsLayout.setTag(null);
        this.installePositionLayout.setTag(null);
        this.locationDescriptionLayout.setTag(null);
        this.locationTypeLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all five views even before an item is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; any pending 0x1 is covered, because executeBindings tests
     * 0x3.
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
     * Only BR.item (4) is accepted, and every other id returns false. A wrong value type for item
     * throws ClassCastException.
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
     * A null item is allowed; the next pass then hands null to all five form views.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets a setItem made during binding schedule its
        // own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointName = null;
        java.lang.String pointPositionTypeShow = null;
        com.velteria.installlibrary.vo.PointVo point = null;
        java.lang.String pointRemark = null;
        java.lang.String pointInstallRegion = null;
        InstalleVO item = mItem;
        java.lang.String pointGpsShow = null;

        // If the item is present but getPoint() returns null, all five strings stay null, which
        // gives the same result as a null item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read Item.getPoint()
                    point = item.getPoint();
                }


                if (point != null) {
                    // read Item.getPoint().getName()
                    pointName = point.getName();
                    // read Item.getPoint().getPositionTypeShow()
                    pointPositionTypeShow = point.getPositionTypeShow();
                    // read Item.getPoint().getRemark()
                    pointRemark = point.getRemark();
                    // read Item.getPoint().getInstallRegion()
                    pointInstallRegion = point.getInstallRegion();
                    // read Item.getPoint().getGpsShow()
                    pointGpsShow = point.getGpsShow();
                }
        }
        // getName() fills the location description view and getInstallRegion() the install
        // position view. getPositionTypeShow() fills location type and getGpsShow() fills GPS.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gpsLayout, pointGpsShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.installePositionLayout, pointInstallRegion);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationDescriptionLayout, pointName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationTypeLayout, pointPositionTypeShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.remarkLayout, pointRemark);
        }
    }
    /**
     * The initial all-ones value is replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
