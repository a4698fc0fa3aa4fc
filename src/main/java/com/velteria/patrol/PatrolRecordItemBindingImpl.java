/*
 * Binds one InspectionRecord onto the single-text row. Only rightTipTv is driven, showing the
 * username of the record's user, while the title, icon and arrow are just mapped by id for callers
 * to set directly. setItem stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the lock and rewrites
 * the text when either bit is set.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class PatrolRecordItemBindingImpl extends PatrolRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views carry no binding expression and are located by id at indexes 2 to 4;
        // index 0 is the root and index 1 the bound rightTipTv.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.icon_imgview, 3);
        sViewsWithIds.put(R.id.right_arrow_imgview, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatrolRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and rightTipTv had binding tags to clear; the other views were found by
        // id.
        this.rightTipTv.setTag(null);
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
            // True whenever any bit is set, including the initial all-ones value before the first
            // pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectionRecord Item = mItem;
        java.lang.String itemUserUsername = null;
        com.velteria.installlibrary.vo.UserInformation itemUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.user
                    itemUser = Item.user;
                }
                // A null item or a null user both leave itemUserUsername null, so rightTipTv gets
                // null text.
                if (itemUser != null) {
                    // read item.user.username
                    itemUserUsername = itemUser.getUsername();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on every qualifying pass, so a null item or user replaces text left by an
            // earlier item.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipTv, itemUserUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
