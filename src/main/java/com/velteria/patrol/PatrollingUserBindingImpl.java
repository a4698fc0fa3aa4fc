/*
 * Shows the user of an InspectionDetailVO in patrolUserLayout. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * writes the user's name, phone and picture into the Tip2LView's title, subtitle and left image.
 * No observable fields are watched, so changes made inside the item appear only after another
 * setItem or invalidateAll.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PatrollingUserBindingImpl extends PatrollingUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both bound views are found through their tags, so no include or id tables are needed for
        // the 2-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PatrollingUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PatrollingUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0, (com.velteria.viewfactory.views.Tip2LView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patrolUserLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and is inside the mask 0x3 that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.item returns false.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionDetailVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velteria.patrol.vo.InspectionDetailVO Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets a change made during the pass schedule
        // a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserUsername = null, itemUserPicture = null, itemUserPhone = null;
        com.velteria.patrol.vo.InspectionDetailVO item = mItem;
        com.velteria.installlibrary.vo.UserInformation itemUser = null;

        // The mask 0x3 covers item set (0x1) and invalidation (0x2). Example: a fresh binding has
        // the flags 0x2, and 0x2 & 0x3 = 2, so the view is written even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null user leaves all three strings null, so the title, subtitle
                // and image are written as null.
                if (item != null) {
                    // read item.user
                    itemUser = item.user;
                }


                if (itemUser != null) {
                    // read item.user.picture
                    itemUserPicture = itemUser.getPicture();
                    // read item.user.username
                    itemUserUsername = itemUser.getUsername();
                    // read item.user.phone
                    itemUserPhone = itemUser.getPhone();
                }
        }
        // All three setters run together, so a previous user's name, phone and picture never stay
        // behind.
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewTitle(this.patrolUserLayout, itemUserUsername);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewSubTitle(this.patrolUserLayout, itemUserPhone);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.tip2LViewLeftImg(this.patrolUserLayout, itemUserPicture);
        }
    }
}
