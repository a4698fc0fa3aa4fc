package com.velteria.mine;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.mine.entity.MineItem;
import com.velteria.mine.view.BindingViewAdapter;

public class SettingItemBindingImpl extends SettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. Slots 1 to 3 are the bound views, whose binding tags the
        // constructor clears.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public SettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 holds the root at 0, icon at 1, name at 2 and arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // These tags were only needed by mapBindings to find the views, so they are cleared once
        // mapping is done.
        this.itemArrow.setTag(null);
        this.itemIcon.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 requests a full rebind, and 0x1 marks an item change. executeBindings tests
            // the mask 0x3, so either flag refreshes all four view updates.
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((MineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MineItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The flag is set under the same monitor that executeBindings uses to read and clear
            // the flags, so an item change is not lost between the read and the reset.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineItem item = mItem;
        int itemIconIconResId = 0;
        String itemName1 = null;
        boolean itemIsIconShow = false;
        int itemArrowVisibility1 = 0;
        boolean itemIsRightArrowShow = false;
        int itemIconVisibility1 = 0;

        // Mask 0x3 matches an item change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stay: icon resource 0, null text, and both show flags
            // false, so both images end up GONE.
            if (item != null) {
                // read item.rightArrowShow
                itemIsRightArrowShow = item.isRightArrowShow();
                // read item.localIcon
                itemIconIconResId = item.getLocalIcon();
                // read item.iconShow
                itemIsIconShow = item.isIconShow();
                // read item.comment
                itemName1 = item.getComment();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsRightArrowShow) {
                    // Bits 0x4/0x8 and 0x10/0x20 record which branch each visibility choice took.
                    // They change only the local copy, not mDirtyFlags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsIconShow) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read itemArrow.setVisibility(item.isRightArrowShow() ? View.VISIBLE : View.GONE)
            itemArrowVisibility1 = (itemIsRightArrowShow) ? View.VISIBLE : View.GONE;
            // read itemIcon.setVisibility(item.iconShow ? View.VISIBLE : View.GONE)
            itemIconVisibility1 = (itemIsIconShow) ? View.VISIBLE : View.GONE;
        }
        // All four setters run together whenever either flag is set. A rebind never updates just
        // one view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.itemArrow.setVisibility(itemArrowVisibility1);
            this.itemIcon.setVisibility(itemIconVisibility1);
            // Receives resource id 0 when the item is null.
            BindingViewAdapter.iconSrc(this.itemIcon, itemIconIconResId);
            TextViewBindingAdapter.setText(this.itemName, itemName1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
