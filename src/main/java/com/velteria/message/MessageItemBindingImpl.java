/*
 * Binds one MessageInfo to a message row by copying its title, content and custom time into three
 * text views. setItem stores the item, sets dirty bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings then takes and clears those bits under the lock, walks item,
 * message and custom with a null check at each level, and writes the results to the views. The
 * constructor maps the layout's views into a seven-slot array and ends with invalidateAll, so a
 * first pass runs even before any item is set.
 */
package com.velteria.message;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6 of the bindings array, after the root and the tagged
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.left_tv, 5);
        sViewsWithIds.put(R.id.right_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array to cover slots 0 through 6, matching the indexes
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (android.view.View) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            );
        // Clearing the tags after the views are mapped keeps the tag values used for the lookup
        // off the live views.
        this.contentTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Without this call no dirty bit would match the 0x3 mask, so the first executeBindings
        // would leave the text views untouched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 alone already passes the 0x3 test
                // in executeBindings whatever bits were pending.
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
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // MessageInfo fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.velteria.message.vo.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.message.vo.MessageInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed so that the next executeBindings rereads all three
            // fields.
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
            // Taking and clearing the bits in one locked step means a setItem during binding sets
            // a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long itemMessageCustomTime = null;
        java.lang.String itemMessageTitle = null;
        com.velteria.message.vo.Message itemMessage = null;
        com.velteria.message.vo.MessageInfo item = mItem;
        java.lang.String itemMessageContent = null;

        // The mask 0x3 covers both the item bit and the invalidateAll bit, so either one refreshes
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.message
                    itemMessage = item.message;
                }


                // With a null item or message, all three locals stay null, so the views are given
                // null text and textDate is given a null time.
                if (itemMessage != null) {
                    // read item.message.content
                    itemMessageContent = itemMessage.content;
                    // read item.message.title
                    itemMessageTitle = itemMessage.title;
                    // read item.message.custom
                    com.velteria.message.vo.MessageCustom itemMessageCustom = itemMessage.custom;


                    if (itemMessageCustom != null) {
                        // read item.message.custom.time
                        itemMessageCustomTime = itemMessageCustom.time;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemMessageContent);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.textDate(this.dateTv, itemMessageCustomTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
