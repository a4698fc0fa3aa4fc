/*
 * Concrete binding for the change-record cell, copying the InstallLog's user picture, operator
 * name and time into the portrait, subtitle and title views. setItem and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, and if either bit was set it reads the item and calls the view adapters. The flags
 * are only read or written inside synchronized blocks, so a set and a clear never interleave.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.basecommonlibrary.vo.InstallLog;
import com.velteria.basecommonlibrary.vo.UserInformation;
import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public class ChangeRecordCellBindingImpl extends ChangeRecordCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bottom line has an id but no bound expression, so it gets slot 4 here. The other
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ChangeRecordCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the portrait, 2 the title, 3 the subtitle and 4 the
        // bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangeRecordCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RoundImageView) bindings[1]
            , (TextViewPfScM) bindings[3]
            , (TextViewPfScR) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that let mapBindings find these views, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.portraitImgview.setTag(null);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces the all-ones start value, so
                // executeBindings runs once even before any item is set.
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
        // Any other id returns false without changing state. A value of the wrong class for
        // BR.item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((InstallLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InstallLog Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemOperatorName = null;
        Long itemMt = null;
        InstallLog item = mItem;
        String itemUserPicture = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit. For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 is 1, so the views are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or a null user, leaves the matching values null, and the adapters
                // receive null.
                if (item != null) {
                    // read item.operatorName
                    itemOperatorName = item.operatorName;
                    // read item.mt
                    itemMt = item.getMt();
                    // read item.user
                    UserInformation itemUser = item.user;


                    if (itemUser != null) {
                        // read item.user.picture
                        itemUserPicture = itemUser.getPicture();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingV3Adapter.srcStr(this.portraitImgview, itemUserPicture);
            TextViewBindingAdapter.setText(this.subTitleTv, itemOperatorName);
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
