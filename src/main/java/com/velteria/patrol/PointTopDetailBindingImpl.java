/*
 * Binds one InstalleVO to the top detail header of a point: the point name, install region,
 * proprietor name and picture, the enterprise contact's username, phone and picture, and a remark
 * section that is hidden when there is no remark. The constructor finds the views once through
 * mapBindings and then marks everything dirty. setItem records the new item and asks for a rebind.
 * executeBindings later reads and clears the dirty flags and pushes every value into the views.
 * mDirtyFlags is the only state shared between the setters and the binding pass, and every read
 * and write of it after construction is synchronized on this instance.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PointTopDetailBindingImpl extends PointTopDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding tag to slots in the bindings array:
        // banner_layout goes to index 6 and device_type_tv to 7, after the root at 0 and the
        // tagged views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 6);
        sViewsWithIds.put(R.id.device_type_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PointTopDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot used, index 7; mapBindings fills it by
        // walking the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PointTopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts must follow
        // the superclass constructor's parameter order, and slot 0, the root, is kept here instead
        // of being passed up.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[5]
            , (com.velteria.viewfactory.views.Tip1LView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        // Each tagged view has the lookup tag that mapBindings used cleared once it is captured;
        // slots 6 and 7 were found by id, so they are left alone and receive no values in this
        // class.
        this.installeAddressLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.projectIntro.setTag(null);
        // Associates this binding with the root view so that later lookups on that view find it.
        setRootTag(root);
        // Schedules the first binding pass, so the views show the null-item state even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Replaces the flags with bit 0x2, the rebind-all bit, rather than OR-ing it in;
                // together with bit 0x1 from setItem it forms the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted, and a value of the wrong type for that id throws
     * ClassCastException. Any other id returns false so the caller can tell that the variable was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.velteria.patrol.BR.item == variableId) {
            setItem((com.velteria.installlibrary.vo.InstalleVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and clears every bound view on the next pass. The dirty bit is set before
     * requestRebind so that the scheduled pass sees it.
     */
    public void setItem(@Nullable com.velteria.installlibrary.vo.InstalleVO Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velteria.patrol.BR.item);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change can ever call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setItem that arrives during
        // this pass sets 0x1 again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPointName = null;
        java.lang.String itemInstallRegion = null;
        com.velteria.installlibrary.vo.InstalleVO item = mItem;
        java.lang.String itemRemark = null;
        com.velteria.installlibrary.vo.ProprietorVO itemProprietor = null;
        int pointRemarkGone1Invis0 = 0;
        java.lang.String itemProprietorName = null;
        java.lang.String itemProprietorEntPicture = null;
        com.velteria.installlibrary.vo.PointVo itemPoint = null;
        com.velteria.installlibrary.vo.UserInformation itemProprietorEntUserInfo = null;
        java.lang.String itemProprietorEntUserInfoPicture = null;
        java.lang.String itemProprietorEntUserInfoPhone = null;
        com.velteria.installlibrary.vo.EnterpriseVO itemProprietorEnt = null;
        java.lang.String itemProprietorEntUserInfoUsername = null;

        // Values are read only when the item changed (0x1) or everything was invalidated (0x2);
        // otherwise the locals stay null and the write block below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level of the item graph is read only when its parent is non-null. A missing
                // point, proprietor, ent or userInfo leaves every value beneath it null, and those
                // nulls are passed on to the views.
                if (item != null) {
                    // read item.point
                    itemPoint = item.getPoint();
                    // read item.installRegion
                    itemInstallRegion = item.getInstallRegion();
                    // read item.proprietor
                    itemProprietor = item.getProprietor();
                }


                if (itemPoint != null) {
                    // read item.point.name
                    itemPointName = itemPoint.getName();
                    // read item.point.remark
                    itemRemark = itemPoint.getRemark();
                }


            // read itemRemark == null
            boolean itemRemarkJavaLangObjectNull = (itemRemark) == (null);



            // Only a null remark hides projectIntro. A null remark, or a null item or point, gives
            // View.GONE below, while any non-null remark gives View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemarkJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemRemark == null ? View.GONE : View.VISIBLE
                pointRemarkGone1Invis0 = ((itemRemarkJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (itemProprietor != null) {
                    // read item.proprietor.name
                    itemProprietorName = itemProprietor.getName();
                    // read item.proprietor.ent
                    itemProprietorEnt = itemProprietor.getEnt();
                }


                if (itemProprietorEnt != null) {
                    // read item.proprietor.ent.picture
                    itemProprietorEntPicture = itemProprietorEnt.getPicture();
                    // read item.proprietor.ent.userInfo
                    itemProprietorEntUserInfo = itemProprietorEnt.getUserInfo();
                }


                if (itemProprietorEntUserInfo != null) {
                    // read item.proprietor.ent.userInfo.picture
                    itemProprietorEntUserInfoPicture = itemProprietorEntUserInfo.getPicture();
                    // read item.proprietor.ent.userInfo.phone
                    itemProprietorEntUserInfoPhone = itemProprietorEntUserInfo.getPhone();
                    // read item.proprietor.ent.userInfo.username
                    itemProprietorEntUserInfoUsername = itemProprietorEntUserInfo.getUsername();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine view writes share this one block, so they happen together. projectIntro's
            // visibility is set before its text, and it still receives null text while hidden.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, itemInstallRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemPointName);
            // ownerUnitManagerLayout takes three values from userInfo: the username as its title,
            // the phone as its subtitle and the picture as its left image.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, itemProprietorEntUserInfoUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, itemProprietorEntUserInfoPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.ownerUnitManagerLayout, itemProprietorEntUserInfoPicture);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, itemProprietorName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, itemProprietorEntPicture);
            this.projectIntro.setVisibility(pointRemarkGone1Invis0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIntro, itemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
