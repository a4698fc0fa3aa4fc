/*
 * Binds an AttendanceGroupListVo to a three-view row made of a LinearLayout root, a plain View and
 * a TextViewPfScR. The View is visible only while the item is in edit state, and the text view
 * shows the item's name. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock. When bit 0x1 or 0x2 was
 * set, it pushes the name and the visibility into the views.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ItemAttendanceGroupBindingImpl extends ItemAttendanceGroupBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView2;

    public ItemAttendanceGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and returns an array of 3 views indexed by binding position, with
        // slot 0 being the root; both tables are null, so no included layouts or id-only views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAttendanceGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, once the view has been picked up into
        // the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending item bit is dropped, but 0x2 alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setItem or invalidateAll and the next executeBindings, which resets
            // the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing, and a non-null
        // object of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.attendance.vo.AttendanceGroupListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velteria.attendance.vo.AttendanceGroupListVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that item changed, then schedules executeBindings.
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
        // Snapshot and clear under the lock, so a setItem arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.velteria.attendance.vo.AttendanceGroupListVo item = mItem;
        boolean itemIsEditState = false;
        int boundViewMibboundView1AndroidVisibilityGoneItemIsEditState = 0;

        // The 0x3 mask covers both the item bit and the invalidate bit; after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and edit state stays false, so the text is
                // cleared and the View is set to GONE.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isEditState()
                    itemIsEditState = item.isEditState();
                }
            // Bits 0x8 and 0x4 record which branch was taken, on the local copy only; nothing
            // later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsEditState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isEditState() ? View.VISIBLE : View.GONE
                boundViewMibboundView1AndroidVisibilityGoneItemIsEditState = ((itemIsEditState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written together whenever either input bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(boundViewMibboundView1AndroidVisibilityGoneItemIsEditState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isEditState() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isEditState() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
