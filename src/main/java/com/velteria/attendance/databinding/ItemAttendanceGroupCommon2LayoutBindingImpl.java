/*
 * Concrete binding for item_attendance_group_common2_layout that has no variables or expressions.
 * The public constructor collects the views into a seven-slot array by id, and the private one
 * casts the slots into the parent's six fields and marks a rebind pending. executeBindings merely
 * clears the pending flags.
 */
package com.velteria.attendance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.attendance.R;

public class ItemAttendanceGroupCommon2LayoutBindingImpl extends ItemAttendanceGroupCommon2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slot 0 is reserved for the RelativeLayout root, giving mapBindings 7
        // slots: the root plus six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.if_need, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.header_guide, 3);
        sViewsWithIds.put(R.id.ll_guide_bar, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.right_icon, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAttendanceGroupCommon2LayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceGroupCommon2LayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable, hence the empty onFieldChange. In parent
        // order the slots are 3 headerGuide, 1 ifNeed, 4 llGuideBar, 5 nameTv, 6 rightIcon, 2
        // titleName.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.SyncHorizontalScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        // This cast throws ClassCastException if the layout root is anything but a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this lock so the set, check and clear do not
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores the value and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is all that happens, so hasPendingBindings is false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
