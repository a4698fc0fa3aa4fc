/*
 * Fills the category-count item views from a MessageCategoryShow. The constructor maps the
 * inflated views into a seven-slot array, hands six of them to the superclass, clears their tags
 * and requests a first full binding; after that, setItem marks the item bit dirty. executeBindings
 * takes the pending bits under the instance lock, then reads the item's content, count, title and
 * icon and writes text, visibility and image. It hides the content and count views when their
 * strings are empty. mDirtyFlags is the state that the setters share with executeBindings.
 */
package com.velteria.message;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MessageCategoryCountItemBindingImpl extends MessageCategoryCountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding tag are found by id instead: time_tv goes to slot 5 and
        // bottom_line to slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MessageCategoryCountItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged views, and 5 and 6 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageCategoryCountItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: bottomLine 6, contentTv 4, countTv 3,
        // iconImgview 1, timeTv 5, titleTv 2.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (com.velteria.viewfactory.views.TextViewPfScL) bindings[4]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
                , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
        );
        // Only views found through binding tags have their tags cleared; timeTv and bottomLine
        // were found by id and keep theirs.
        this.contentTv.setTag(null);
        this.countTv.setTag(null);
        this.iconImgview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings tests 0x3, so either this bit or setItem's
            // 0x1 refreshes every bound view.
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
        // Only BR.item (4) is accepted; any other id returns false and leaves the item unchanged.
        // A value of the wrong type for id 4 fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.velteria.message.vo.MessageCategoryShow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.message.vo.MessageCategoryShow Item) {
        // The field is written before the dirty bit, so the rebind that follows sees the new item.
        this.mItem = Item;
        synchronized (this) {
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
        // Flags are copied and cleared under the lock, so a setItem that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemMsgContentEmpty = false;
        java.lang.String itemMsgContent = null;
        int itemMsgContentEmptyViewGONEViewVISIBLE = 0;
        int itemIcon = 0;
        java.lang.String itemCountShow = null;
        int itemCountShowEmptyViewGONEViewVISIBLE = 0;
        boolean itemCountShowEmpty = false;
        com.velteria.message.vo.MessageCategoryShow item = mItem;
        int itemTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the strings stay null and the ints stay 0; TextUtils.isEmpty(null)
            // is true, so both the content and count views become GONE.
            if (item != null) {
                // read item.msgContent
                itemMsgContent = item.msgContent;
                // read item.getCountShow()
                itemCountShow = item.getCountShow();
                // read item.title
                itemTitle = item.title;
                // read item.icon
                itemIcon = item.icon;
            }

            itemMsgContentEmpty = android.text.TextUtils.isEmpty(itemMsgContent);
            itemCountShowEmpty = android.text.TextUtils.isEmpty(itemCountShow);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMsgContentEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountShowEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(item.msgContent) ? View.GONE : View.VISIBLE
            itemMsgContentEmptyViewGONEViewVISIBLE = ((itemMsgContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(item.getCountShow()) ? View.GONE : View.VISIBLE
            itemCountShowEmptyViewGONEViewVISIBLE = ((itemCountShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentTv.setVisibility(itemMsgContentEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemMsgContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, itemCountShow);
            this.countTv.setVisibility(itemCountShowEmptyViewGONEViewVISIBLE);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcId(this.iconImgview, itemIcon);
            // setText(int) on a TextView takes a string resource id, so title holds a resource id
            // rather than text.
            this.titleTv.setText(itemTitle);
        }
    }
}
