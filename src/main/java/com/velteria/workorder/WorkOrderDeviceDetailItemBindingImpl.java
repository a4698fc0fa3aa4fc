/*
 * Fills one device-detail item view from an InspectionAlarm: the point name, the install region,
 * the owner unit's name and picture, and the owner's manager name, phone and picture. It also
 * fills a remark view, which is hidden when the remark is null. setItem and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the nested fields with null checks, and writes them into the views. The
 * included img_text_layout binding, timeLayout, is invalidated, polled for pending work, given the
 * lifecycle owner and rebound along with this one.
 */
package com.velteria.workorder;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;

public class WorkOrderDeviceDetailItemBindingImpl extends WorkOrderDeviceDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 2 (the LinearLayout mboundView2) contains img_text_layout, and that layout's
        // binding lands in slot 7 of the 17-slot array.
        sIncludes.setIncludes(2, 
            new String[] {"img_text_layout"},
            new int[] {7},
            new int[] {com.velteria.viewfactory.R.layout.img_text_layout});
        // Views found by resource id go to slots 8 to 16. Slots 0 to 6 are views the layout marks
        // by tag, and slot 7 is the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 8);
        sViewsWithIds.put(R.id.installe_state_tv, 9);
        sViewsWithIds.put(R.id.device_type_tv, 10);
        sViewsWithIds.put(R.id.device_identifier, 11);
        sViewsWithIds.put(R.id.network_identifier, 12);
        sViewsWithIds.put(R.id.exception_object_layout, 13);
        sViewsWithIds.put(R.id.exception_content_layout, 14);
        sViewsWithIds.put(R.id.exception_layout, 15);
        sViewsWithIds.put(R.id.exception_list_title, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScM mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public WorkOrderDeviceDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 17 slots, the same size given to
        // IncludedLayouts. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WorkOrderDeviceDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is timeLayout, whose changes arrive
        // in onFieldChange. The slot order must match the base constructor's parameter order,
        // because a slot holding another view type makes its cast throw at run time.
        super(bindingComponent, root, 1
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[11]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[10]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[14]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[15]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[16]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[13]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[12]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[6]
            , (com.velteria.viewfactory.views.Tip1LView) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (ImgTextLayoutBinding) bindings[7]
            );
        // Tags are cleared on the tag-bound views and the root is tagged. invalidateAll runs last,
        // so the first pass binds every value.
        this.installeAddressLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velteria.viewfactory.views.TextViewPfScM) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.projectIntro.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests mask 0x6,
        // so this one bit covers every expression in the layout.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would keep old values.
        timeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that setItem, invalidateAll and executeBindings use on
        // mDirtyFlags.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.item == variableId) {
            // A value that is not an InspectionAlarm throws ClassCastException at this cast.
            setItem((InspectionAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InspectionAlarm Item) {
        // The reference is stored before bit 0x2 is set, so a pass that sees the bit also sees the
        // new item. A null item is allowed and clears every text bound from it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this binding.
        timeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is timeLayout, and there is no other observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLayout((ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeLayout(ImgTextLayoutBinding TimeLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false. Bit
        // 0x1 lies outside mask 0x6, so it does not rewrite this class's views, and the included
        // layout redraws through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setItem that runs during the rest of
        // this method therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.installlibrary.vo.ProprietorVO itemProprietor = null;
        int itemRemarkNullRemarkEmptyViewGONEViewVISIBLE = 0;
        com.velteria.installlibrary.vo.UserInformation itemProprietorUserInfo = null;
        com.velteria.installlibrary.vo.PointVo itemPoint = null;
        java.lang.String itemProprietorUserInfoPicture = null;
        java.lang.String itemProprietorUserInfoUsername = null;
        java.lang.String itemInstallRegion = null;
        java.lang.String itemRemark = null;
        java.lang.String itemPointName = null;
        java.lang.String itemProprietorUserInfoPhone = null;
        java.lang.String itemProprietorName = null;
        java.lang.String itemProprietorPicture = null;
        com.velteria.patrol.vo.InspectionAlarm item = mItem;

        // Mask 0x6 is item changed (0x2) or full invalidation (0x4). Each nested read is guarded,
        // so a null item, point, proprietor or userInfo leaves every string that depends on it
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.point
                    itemPoint = item.point;
                    // read item.installRegion
                    itemInstallRegion = item.getInstallRegion();
                    // read item.proprietor
                    itemProprietor = item.proprietor;
                }


                if (itemPoint != null) {
                    // read item.point.name
                    itemPointName = itemPoint.getName();
                    // read item.point.remark
                    itemRemark = itemPoint.getRemark();
                }
                if (itemProprietor != null) {
                    // read item.proprietor.name
                    itemProprietorName = itemProprietor.getName();
                    // read item.proprietor.picture
                    itemProprietorPicture = itemProprietor.getPicture();
                    // read item.proprietor.userInfo
                    itemProprietorUserInfo = itemProprietor.userInfo;
                }


                // read (item.point.remark) == (null)
                boolean itemRemarkNull = (itemRemark) == (null);
                // From here the remark drives projectIntro. Example: a point whose remark is "Pump
                // room" gives VISIBLE with that text, while a null item, point or remark gives
                // GONE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemRemarkNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read (item.point.remark) == (null) ? View.GONE : View.VISIBLE
                    itemRemarkNullRemarkEmptyViewGONEViewVISIBLE = ((itemRemarkNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // userInfo is only read from a non-null proprietor, so it is null whenever the
                // item or its proprietor is null.
                if (itemProprietorUserInfo != null) {
                    // read item.proprietor.userInfo.picture
                    itemProprietorUserInfoPicture = itemProprietorUserInfo.getPicture();
                    // read item.proprietor.userInfo.username
                    itemProprietorUserInfoUsername = itemProprietorUserInfo.getUsername();
                    // read item.proprietor.userInfo.phone
                    itemProprietorUserInfoPhone = itemProprietorUserInfo.getPhone();
                }
        }
        // Every view write sits under the same mask, so only an item change or a full invalidation
        // rewrites them. A pass that has only bit 0x1 skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, itemInstallRegion);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPointName);
                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, itemProprietorUserInfoUsername);
                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, itemProprietorUserInfoPhone);
                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.ownerUnitManagerLayout, itemProprietorUserInfoPicture);
                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, itemProprietorName);
                com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, itemProprietorPicture);
                // Visibility is set before the text. A null remark both hides projectIntro and
                // sets its text to null.
                this.projectIntro.setVisibility(itemRemarkNullRemarkEmptyViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIntro, itemRemark);
        }
        // Runs outside the mask, so the included layout binds whatever its own flags hold on every
        // pass.
        executeBindingsOn(timeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): timeLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.point.remark == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.point.remark == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
