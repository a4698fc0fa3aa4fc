/*
 * Binds an EnterpriseVO to the enterprise details screen. It finds the screen's views from the
 * inflated root and keeps pending work as bits in mDirtyFlags. setItem and invalidateAll set bits
 * and ask for a rebind. The data binding framework later calls executeBindings, which clears the
 * bits under a lock, reads the item and its nested userInfo null-safely, and pushes the strings
 * into the text views and Tip2LView adapters. The constructor must call invalidateAll so that the
 * first pass fills every view.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.basecommonlibrary.vo.EnterpriseVO;

public class CommonEnterpriseDetailsBindingImpl extends CommonEnterpriseDetailsBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions take slots 6 to 9 of the bindings array.
        // mapBindings finds slots 0 to 5 through the binding tags that the layout puts on bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_imgview, 6);
        sViewsWithIds.put(R.id.list_content_tip_tv, 7);
        sViewsWithIds.put(R.id.installe_manage_gridview, 8);
        sViewsWithIds.put(R.id.imageview_back, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView3;

    public CommonEnterpriseDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers every slot from 0 to 9. mapBindings walks the root hierarchy once
        // and drops each view into its slot, so the private constructor only needs to cast by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonEnterpriseDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange is never asked to track anything.
        // The casts must follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[4]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[6]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            );
        // Clears the binding tag on each bound view once it is captured in a field, leaving the
        // tag free for other uses.
        this.installeAddressLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[3];
        this.mboundView3.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.projectIntro.setTag(null);
        this.unitNameTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Without it no view would show item data until setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces the all-ones value the field held,
                // because the field initializer runs before this constructor body.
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
        // Only the item variable id is accepted. Any other id returns false, leaving the variable
        // unset.
        if (BR.item == variableId) {
            setItem((EnterpriseVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EnterpriseVO Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed. notifyPropertyChanged then tells observers of
            // the bindable item, and requestRebind queues executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock that setItem uses. A setItem
        // arriving during the pass therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.basecommonlibrary.vo.EnterpriseVO item = mItem;
        java.lang.String userInfoPhone = null;
        java.lang.String userInfoUsername = null;
        com.velteria.basecommonlibrary.vo.UserInformation userInfo = null;
        java.lang.String itemLocationShow = null;
        java.lang.String itemName = null;
        java.lang.String itemRemark = null;
        java.lang.String userInfoPicture = null;

        // The mask 0x3 joins the item bit and the refresh bit. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item or null userInfo the locals stay null, and the views below
                // receive null, which blanks them rather than keeping old values.
                if (item != null) {
                    // read item.userInfo
                    userInfo = item.getUserInfo();
                    // read item.name
                    itemName = item.getName();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.locationShow
                    itemLocationShow = item.getLocationShow();
                }


                if (userInfo != null) {
                    // read item.userInfo.phone
                    userInfoPhone = userInfo.getPhone();
                    // read item.userInfo.username
                    userInfoUsername = userInfo.getUsername();
                    // read item.userInfo.picture
                    userInfoPicture = userInfo.getPicture();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // locationShow feeds two views: the address layout title and the plain text view in
            // slot 3.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.installeAddressLayout, itemLocationShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLocationShow);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, userInfoUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, userInfoPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.ownerUnitManagerLayout, userInfoPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectIntro, itemRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameTv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
