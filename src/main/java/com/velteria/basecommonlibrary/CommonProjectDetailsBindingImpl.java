/*
 * Binds a ProjectVO to the project details layout and keeps its views in step with that item. The
 * constructor collects the layout's nine views into a slot array, passes seven of them to the base
 * class, keeps the root and an image view itself, then schedules a first bind. setItem and
 * setVariable store the item, raise a dirty flag and request a rebind. executeBindings later takes
 * and clears those flags, reads the item's fields and nested objects with null checks, and writes
 * the values into the views through binding adapters. mItem and mDirtyFlags are shared between
 * these paths, and the flags are only read or changed under a lock on this object.
 */
package com.velteria.basecommonlibrary;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CommonProjectDetailsBindingImpl extends CommonProjectDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 6, 7 and 8 are found by id;
        // the other slots are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_intro, 6);
        sViewsWithIds.put(R.id.installe_manage_gridview, 7);
        sViewsWithIds.put(R.id.imageview_back, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CommonProjectDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 sizes the slot array to indexes 0 through 8, which match the highest
        // index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonProjectDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[7]
            , (com.velteria.viewfactory.views.Tip2LView) bindings[5]
            , (com.velteria.viewfactory.views.Tip1LView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (com.velteria.viewfactory.views.Tip2LPlanView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the views are held in fields, their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ownerUnitManagerLayout.setTag(null);
        this.ownerUnitNameLayout.setTag(null);
        this.projectNameTv.setTag(null);
        this.projectPlanLayout.setTag(null);
        // Links this binding to the root view so the root can later be looked up to return this
        // binding.
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setItem is never called; with
        // no item, every value pushed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by flag 1 alone;
                // executeBindings treats flag 1 the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of mDirtyFlags is all ones, so this reports pending work until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A non-null value that is not a
        // ProjectVO fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.velteria.basecommonlibrary.vo.ProjectVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.basecommonlibrary.vo.ProjectVO Item) {
        // The item is stored before the flag is raised, so a pass triggered by the flag always
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any flag that is already pending, such as the one set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setItem call that arrives
            // during the rest of this method raises 0x1 again and causes a later pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemUserInfoPhone = null;
        com.velteria.basecommonlibrary.vo.ProjectVO Item = mItem;
        java.lang.Long ItemActualEndTime = null;
        java.lang.String ItemProjEntInfoPicture = null;
        java.lang.String ItemProjEntInfoName = null;
        java.lang.Long ItemActualStartTime = null;
        com.velteria.basecommonlibrary.vo.UserInformation ItemUserInfo = null;
        java.lang.String ItemUserInfoUsername = null;
        java.lang.String ItemMasterImg = null;
        java.lang.String ItemName = null;
        com.velteria.basecommonlibrary.vo.EnterpriseVO ItemProjEntInfo = null;

        // 0x3 combines flag 0 (item set) and flag 1 (full invalidate). Either one, for example 0x1
        // after setItem or 0x2 after invalidateAll, reads every field again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, and the views below are set to null
                // values.
                if (Item != null) {
                    // read Item.userInfo
                    ItemUserInfo = Item.userInfo;
                    // read Item.actualStartTime
                    ItemActualStartTime = Item.actualStartTime;
                    // read Item.projEntInfo
                    ItemProjEntInfo = Item.projEntInfo;
                    // read Item.actualEndTime
                    ItemActualEndTime = Item.actualEndTime;
                    // read Item.name
                    ItemName = Item.name;
                    // read Item.masterImg
                    ItemMasterImg = Item.masterImg;
                }


                // userInfo and projEntInfo are checked separately. A project with no userInfo
                // still binds its name and times, while the username and phone stay null.
                if (ItemUserInfo != null) {
                    // read Item.userInfo.phone
                    ItemUserInfoPhone = ItemUserInfo.getPhone();
                    // read Item.userInfo.username
                    ItemUserInfoUsername = ItemUserInfo.getUsername();
                }
                if (ItemProjEntInfo != null) {
                    // read Item.projEntInfo.picture
                    ItemProjEntInfoPicture = ItemProjEntInfo.getPicture();
                    // read Item.projEntInfo.name
                    ItemProjEntInfoName = ItemProjEntInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight view setters run on every pass, whichever flag triggered it.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcStr(this.mboundView1, ItemMasterImg);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.ownerUnitManagerLayout, ItemUserInfoUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.ownerUnitManagerLayout, ItemUserInfoPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewText(this.ownerUnitNameLayout, ItemProjEntInfoName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip1LViewImgSrc(this.ownerUnitNameLayout, ItemProjEntInfoPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTv, ItemName);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.planViewStart(this.projectPlanLayout, ItemActualStartTime);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.planViewEnd(this.projectPlanLayout, ItemActualEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
