/*
 * Binds one InspectionRecord onto a two-line row. The user's picture goes into the round icon
 * through DataBindingV3Adapter.srcPortrait, the user's username into rightTipTv, and the record's
 * mt value into titleTv through DataBindingV3Adapter.textDate. setItem stores the item and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes
 * and clears the flags under the lock and, when either bit is set, reads the item, then its user,
 * and pushes all three values.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;

public class PatrolRecordItem2LineBindingImpl extends PatrolRecordItem2LineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the arrow has no binding expression, so it alone is found by id, at index 4;
        // indexes 0 to 3 are the root and the three bound views.
        sViewsWithIds.put(R.id.right_arrow_imgview, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolRecordItem2LineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatrolRecordItem2LineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        this.iconImgview.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTipTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            // A value that is not an InspectionRecord fails at this cast.
            setItem((com.velteria.patrol.vo.InspectionRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionRecord Item) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a setItem that lands mid-pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectionRecord Item = mItem;
        java.lang.String itemUserUsername = null;
        com.velteria.installlibrary.vo.UserInformation itemUser = null;
        java.lang.String itemUserPicture = null;
        java.lang.Long itemMt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.mt
                    itemMt = Item.getMt();
                    // read item.user
                    itemUser = Item.user;
                }
                // itemUser is still null when Item is null, so this one check covers both a
                // missing item and an item without a user; in either case picture and username
                // stay null.
                if (itemUser != null) {
                    // read item.user.picture
                    itemUserPicture = itemUser.getPicture();
                    // read item.user.username
                    itemUserUsername = itemUser.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run on every pass that reaches here, even with null values; how
            // null is shown is up to the adapters.
            DataBindingV3Adapter.srcPortrait(this.iconImgview, itemUserPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipTv, itemUserUsername);
            // mt is read as a boxed Long and is null when there is no item.
            DataBindingV3Adapter.textDate(this.titleTv, itemMt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
