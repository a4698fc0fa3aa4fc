/*
 * Concrete binding for the attendance-rule item: it finds the views in the inflated tree and
 * copies the item's title and content into two text views. Pending work is kept in a dirty-flag
 * bitmask. setItem and invalidateAll set bits and request a rebind, and the framework later calls
 * executeBindings, which clears the mask under the object lock before reading the item. No
 * observable fields are tracked, so only these two calls cause updates.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.attendance.vo.AttendanceRuleVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public class AttendanceRuleLayoutBindingImpl extends AttendanceRuleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is iv_right, found by its id; slots 0 to 2 hold the views
        // the layout marks for binding.
        sViewsWithIds.put(R.id.iv_right, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewPfScR mboundView1;

    public AttendanceRuleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 the root LinearLayout, 1 the title text, 2 the
        // content text, 3 the right image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendanceRuleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewPfScR) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clearing the tags drops the binding markers once the views are found.
        this.contnet.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewPfScR) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so it can be looked up again from the view.
        setRootTag(root);
        // Forces a first pass, so both texts start out cleared until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests against 0x3, so it alone
                // refreshes both texts.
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
            setItem((AttendanceRuleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AttendanceRuleVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the mask is copied and zeroed under the lock, a setItem during this pass sets a
        // new bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.velteria.attendance.vo.AttendanceRuleVo item = mItem;
        java.lang.String itemContent = null;

        // Either bit triggers the refresh; for example 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, which empties both text views.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Content goes to contnet and the title to the text view in slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contnet, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
