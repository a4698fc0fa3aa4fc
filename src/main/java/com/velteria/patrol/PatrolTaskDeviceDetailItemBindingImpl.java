/*
 * Binds one patrol Task to the device-detail item layout and keeps an included time layout in step
 * with it. setItem stores the task, sets dirty bit 0x2 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock, follows the task's point, device,
 * proprietor and enterprise chains with a null check at each hop, and writes texts, images and one
 * visibility into the views. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to timeLayout. A whole-object change of timeLayout sets bit 0x1, bit
 * 0x2 means the item was set, and 0x4 means full invalidation.
 */
package com.velteria.patrol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.views.TextViewPfScM;

public class PatrolTaskDeviceDetailItemBindingImpl extends PatrolTaskDeviceDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 22 slots. Slot 3 (mboundView3) holds the img_text_layout include, whose
        // binding goes into slot 9 and becomes timeLayout through the super constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, new String[]{"img_text_layout"}, new int[]{9}, new int[]{com.velteria.viewfactory.R.layout.img_text_layout});
        // Views that carry an id but no expression are mapped to slots 10–21, so mapBindings can
        // still place them in the array passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 10);
        sViewsWithIds.put(R.id.cooperative_imgview, 11);
        sViewsWithIds.put(R.id.flowTagLayout, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.device_type_tv, 14);
        sViewsWithIds.put(R.id.device_identifier, 15);
        sViewsWithIds.put(R.id.network_identifier, 16);
        sViewsWithIds.put(R.id.polling_personnel_layout, 17);
        sViewsWithIds.put(R.id.member_layout, 18);
        sViewsWithIds.put(R.id.coordinate_name_layout, 19);
        sViewsWithIds.put(R.id.shsv_header_today_report_guide, 20);
        sViewsWithIds.put(R.id.ll_guide_bar, 21);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextViewPfScM mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PatrolTaskDeviceDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 22-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PatrolTaskDeviceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only timeLayout, which is field 0 in
        // onFieldChange. Each cast relies on the slot index matching the layout, so reordering
        // views without updating these indexes breaks the casts.
        super(bindingComponent, root, 1, (com.velteria.viewfactory.views.banner.BannerView) bindings[10], (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[11], (com.velteria.viewfactory.views.Tip1LView) bindings[19], (com.velteria.viewfactory.views.TextViewPfScR) bindings[15], (com.velteria.viewfactory.views.TextViewPfScR) bindings[4], (com.velteria.viewfactory.views.TextViewPfScR) bindings[14], (android.view.View) bindings[13], (com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout) bindings[12], (com.velteria.viewfactory.views.Tip2LView) bindings[6], (com.velteria.viewfactory.views.TextViewPfScM) bindings[2], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[18], (com.velteria.viewfactory.views.TextViewPfScR) bindings[16], (com.velteria.viewfactory.views.Tip2LView) bindings[8], (com.velteria.viewfactory.views.Tip1LView) bindings[7], (com.velteria.viewfactory.views.Tip2LView) bindings[17], (com.velteria.viewfactory.views.TextViewPfScR) bindings[5], (com.velteria.viewfactory.views.SyncHorizontalScrollView) bindings[20], (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[9]);
        // Bound views have their tags cleared once they are captured in fields.
        this.deviceModelTv.setTag(null);
        this.installeAddressLayout.setTag(null);
        this.installeStateTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velteria.viewfactory.views.TextViewPfScM) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.projectIntro.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing is enough, because executeBindings tests the mask
            // 0x6, which includes 0x4, so every view is rewritten anyway.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well means executeBindingsOn(timeLayout) has work
        // to do on the next pass.
        timeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any of this binding's bits is set or the included layout still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false so the caller knows it was not
        // handled. A value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.Task) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velteria.patrol.vo.Task Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 marks the item as changed. notifyPropertyChanged tells this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps any lifecycle-aware data in the included layout on the same
        // lifecycle as this binding.
        timeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, timeLayout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding TimeLayout, int fieldId) {
        // Only a whole-object change of timeLayout sets bit 0x1. Changes to single properties
        // return false and leave this binding clean.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When the item or a link in its chain is null,
        // the views are written with these defaults, which clears them.
        java.lang.String itemDeviceDeviceModelName = null;
        int itemPointRemarkNullViewGONEViewVISIBLE = 0;
        boolean itemPointRemarkNull = false;
        java.lang.String itemInstallRegion = null, itemStatusShow = null, itemPointName = null, itemProprietorEntPicture = null;
        com.velteria.installlibrary.vo.EnterpriseVO itemProprietorEnt = null;
        com.velteria.patrol.vo.Task item = mItem;
        com.velteria.installlibrary.vo.ProprietorVO itemProprietor = null;
        java.lang.String itemPointRemark = null, itemProprietorName = null;
        com.velteria.installlibrary.vo.DeviceVO itemDevice = null;
        com.velteria.installlibrary.vo.PointVo itemPoint = null;
        com.velteria.installlibrary.vo.DeviceModel itemDeviceDeviceModel = null;
        com.velteria.installlibrary.vo.UserInformation itemProprietorEntUserInfo = null;
        java.lang.String itemProprietorEntUserInfoPicture = null, itemProprietorEntUserInfoPhone = null, itemProprietorEntUserInfoUsername = null;

        // The mask 0x6 covers item set (0x2) and full invalidation (0x4). Example: after setItem
        // the flags are 0x2, and 0x2 & 0x6 = 2, so everything is read and rewritten. When the
        // flags are only 0x1 (timeLayout changed), 0x1 & 0x6 = 0, and only timeLayout is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each hop is null-checked, so a missing point, device or proprietor leaves every
                // value read through it null.
                if (item != null) {
                    // read item.point
                    itemPoint = item.point;
                    // read item.device
                    itemDevice = item.device;
                    // read item.statusShow
                    itemStatusShow = item.getStatusShow();
                    // read item.installRegion
                    itemInstallRegion = item.getInstallRegion();
                    // read item.proprietor
                    itemProprietor = item.proprietor;
                }


                // The point supplies the title text in mboundView1 and the remark text for
                // projectIntro.
                if (itemPoint != null) {
                    // read item.point.name
                    itemPointName = itemPoint.getName();
                    // read item.point.remark
                    itemPointRemark = itemPoint.getRemark();
                }
                if (itemDevice != null) {
                    // read item.device.deviceModel
                    itemDeviceDeviceModel = itemDevice.getDeviceModel();
                }
                if (itemProprietor != null) {
                    // read item.proprietor.name
                    itemProprietorName = itemProprietor.getName();
                    // read item.proprietor.ent
                    itemProprietorEnt = itemProprietor.getEnt();
                }


                // read item.point.remark == null
                itemPointRemarkNull = (itemPointRemark) == (null);
            // Only a null remark counts as missing, so an empty remark gives VISIBLE with empty
            // text. The branch also records 0x10 (null) or 0x8 (not null) in the local copy of the
            // flags only.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemPointRemarkNull) {
                        dirtyFlags |= 0x10L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                    }
            }


                // The model name is read only when the device has a deviceModel; otherwise
                // deviceModelTv gets null.
                if (itemDeviceDeviceModel != null) {
                    // read item.device.deviceModel.name
                    itemDeviceDeviceModelName = itemDeviceDeviceModel.getName();
                }


                // The enterprise supplies the owner-unit image and the user info for the manager
                // row.
                if (itemProprietorEnt != null) {
                    // read item.proprietor.ent.picture
                    itemProprietorEntPicture = itemProprietorEnt.getPicture();
                    // read item.proprietor.ent.userInfo
                    itemProprietorEntUserInfo = itemProprietorEnt.getUserInfo();
                }


                // the intro is hidden when the point has no remark
                itemPointRemarkNullViewGONEViewVISIBLE = itemPointRemarkNull ? android.view.View.GONE : android.view.View.VISIBLE;


                // Username, phone and picture fill the title, subtitle and left image of
                // ownerUnitManagerLayout.
                if (itemProprietorEntUserInfo != null) {
                    // read item.proprietor.ent.userInfo.picture
                    itemProprietorEntUserInfoPicture = itemProprietorEntUserInfo.getPicture();
                    // read item.proprietor.ent.userInfo.phone
                    itemProprietorEntUserInfoPhone = itemProprietorEntUserInfo.getPhone();
                    // read item.proprietor.ent.userInfo.username
                    itemProprietorEntUserInfoUsername = itemProprietorEntUserInfo.getUsername();
                }
        }
        // Every bound view is written in this one block, nulls included, so values left from an
        // earlier item are replaced even when the new item lacks them.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelTv, itemDeviceDeviceModelName);
            // installeAddressLayout and ownerUnitManagerLayout use the DataBindingV3Adapter
            // setters for their title, subtitle and image rather than setText.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, itemInstallRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.installeStateTv, itemStatusShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPointName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, itemProprietorEntUserInfoUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, itemProprietorEntUserInfoPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.ownerUnitManagerLayout, itemProprietorEntUserInfoPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, itemProprietorName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, itemProprietorEntPicture);
            // The visibility from the remark null check is applied before the remark text is set
            // on the same view.
            this.projectIntro.setVisibility(itemPointRemarkNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIntro, itemPointRemark);
        }
        // This call sits outside the mask, so the included layout gets its own pass on every
        // execution, including passes triggered only by bit 0x1.
        executeBindingsOn(timeLayout);
    }
}
