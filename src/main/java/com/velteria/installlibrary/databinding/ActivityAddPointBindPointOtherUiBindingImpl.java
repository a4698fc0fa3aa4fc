/*
 * Binds the add-point form layout to an InstalleVO. It keeps a word of dirty flags and copies five
 * strings from the item's point into form edit views. setItem and invalidateAll each set a bit and
 * request a rebind. The binding framework later calls executeBindings, which takes and clears the
 * flags and follows item, then point, with null checks. It then passes each string to
 * DataBindingV3Adapter.formEditText. No observable fields are tracked, so only setItem or
 * invalidateAll cause a refresh.
 */
package com.velteria.installlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.installlibrary.BR;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.vo.InstalleVO;

public class ActivityAddPointBindPointOtherUiBindingImpl extends ActivityAddPointBindPointOtherUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only picture_layout is looked up by id, and it goes in slot 6. Slot 0 is the root and
        // slots 1 to 5 are the data-bound form views, which is why mapBindings is given 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picture_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 means the item changed and bit 0x2 means rebind everything. executeBindings acts
     * when either is set, using mask 0x3. Every read and write of this field happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityAddPointBindPointOtherUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddPointBindPointOtherUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[6]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[5]
            );
        // Clears the tags that let mapBindings place the data-bound views in their slots.
        // pictureLayout was found by id, so it has no such tag to clear.
        this.gpsLayout.setTag(null);
        this.installePositionLayout.setTag(null);
        this.locationDescriptionLayout.setTag(null);
        this.locationTypeLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkLayout.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass is scheduled only after every field is assigned.
        // It replaces the initial value of -1 with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x2 alone already makes executeBindings refresh all
                // five views, so dropping a pending item bit loses nothing.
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
        // Only BR.item is accepted. Any other id returns false and leaves mItem untouched.
        if (BR.item == variableId) {
            setItem((InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InstalleVO Item) {
        // The field is written before the flag is set and listeners of BR.item are notified, so a
        // rebind triggered by that notice sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives while views are
            // being written sets the bit again. That causes another pass, so the update is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGpsShow = null;
        java.lang.String javaLangStringNameJavaLangStr = null;
        com.velteria.installlibrary.vo.InstalleVO item = mItem;
        java.lang.String javaLangStringPositionTypeShowJavaLangStr = null;
        java.lang.String javaLangStringRemarkJavaLangStr = null;
        java.lang.String javaLangStringInstallRegionJavaLangStr = null;
        com.velteria.installlibrary.vo.PointVo pointVo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item whose getPoint() returns null, leaves all five strings
                // null. formEditText is still called, with null, for each view.
                if (item != null) {
                    // read item.point
                    pointVo = item.getPoint();
                }


                if (pointVo != null) {
                    // read item.point.getName()
                    javaLangStringNameJavaLangStr = pointVo.getName();
                    // read item.point.getPositionTypeShow()
                    javaLangStringPositionTypeShowJavaLangStr = pointVo.getPositionTypeShow();
                    // read item.point.getRemark()
                    javaLangStringRemarkJavaLangStr = pointVo.getRemark();
                    // read item.point.getInstallRegion()
                    javaLangStringInstallRegionJavaLangStr = pointVo.getInstallRegion();
                    // read item.point.getGpsShow()
                    javaLangStringGpsShow = pointVo.getGpsShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // pictureLayout gets nothing from the item. Only the five FormTipEditView fields are
            // written here.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.gpsLayout, javaLangStringGpsShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.installePositionLayout, javaLangStringInstallRegionJavaLangStr);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationDescriptionLayout, javaLangStringNameJavaLangStr);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.locationTypeLayout, javaLangStringPositionTypeShowJavaLangStr);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.remarkLayout, javaLangStringRemarkJavaLangStr);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change
        // needs a rebind.
        return false;
    }
}
