/*
 * Shows the point details of an InstalleVO in five form fields of a layout whose root is a
 * LinearLayout. Creation maps the layout's views into a seven-slot array, hands them to the
 * superclass and schedules a first bind. setItem or setVariable stores the item and raises a dirty
 * bit. executeBindings then takes and clears the bits under the lock, reads name, gpsShow,
 * installRegion, remark and positionTypeShow from item.getPoint(), and writes each string through
 * DataBindingV3Adapter.formEditText. Changes made inside the item are not observed, so the fields
 * update only after a new setItem or invalidateAll.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommonAddPointBindPointOhterBindingImpl extends CommonAddPointBindPointOhterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // picture_layout has an id but no bound expression, so mapBindings finds it by id and puts
        // it in slot 6; the other slots are found by view tag.
        sViewsWithIds.put(R.id.picture_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonAddPointBindPointOhterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 to 5 are the form fields, and 6 is the
        // banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonAddPointBindPointOhterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.gpsLayout.setTag(null);
        this.installePositionLayout.setTag(null);
        this.locationDescriptionLayout.setTag(null);
        this.locationTypeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x2 before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so dropping a pending item bit loses nothing.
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
        // Only BR.item is known; any other id returns false and leaves the binding unchanged.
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
            // marks another pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; for example, after construction and
            // one setItem the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so every field
            // is rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gpsShow = null;
        com.velteria.basecommonlibrary.vo.InstalleVO item = mItem;
        java.lang.String itemInstallRegion = null;
        com.velteria.basecommonlibrary.vo.PointVo itemPoint = null;
        java.lang.String itemPointRemark = null;
        java.lang.String itemPointName = null;
        java.lang.String itemPointPositionTypeShow = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.point
                    itemPoint = item.getPoint();
                }


                // A null item or a null point leaves all five strings null, and each form field is
                // then bound with null.
                if (itemPoint != null) {
                    // read item.point.name
                    itemPointName = itemPoint.getName();
                    // read item.point.gpsShow
                    gpsShow = itemPoint.getGpsShow();
                    // read item.point.installRegion
                    itemInstallRegion = itemPoint.getInstallRegion();
                    // read item.point.remark
                    itemPointRemark = itemPoint.getRemark();
                    // read item.point.positionTypeShow
                    itemPointPositionTypeShow = itemPoint.getPositionTypeShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gpsLayout, gpsShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.installePositionLayout, itemInstallRegion);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationDescriptionLayout, itemPointName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationTypeLayout, itemPointPositionTypeShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.remarkLayout, itemPointRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
