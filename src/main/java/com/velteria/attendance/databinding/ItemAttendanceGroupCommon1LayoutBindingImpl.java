/*
 * Concrete binding for item_attendance_group_common1_layout with no bound variables or
 * expressions. Construction first maps the view tree into a five-slot array, then casts the slots
 * into the parent's fields and marks the binding dirty. executeBindings only clears the dirty
 * flags, so a rebind changes no view.
 */
package com.velteria.attendance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.attendance.R;

public class ItemAttendanceGroupCommon1LayoutBindingImpl extends ItemAttendanceGroupCommon1LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0 is the RelativeLayout root, so mapBindings
        // needs 5 slots: the root plus these four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.if_need, 1);
        sViewsWithIds.put(R.id.title_name, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAttendanceGroupCommon1LayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceGroupCommon1LayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables, so onFieldChange has no cases. The parent's
        // order maps slot 1 to ifNeed, 3 to nameTv, 4 to rightIcon and 2 to titleName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, keeping invalidateAll,
        // hasPendingBindings and executeBindings consistent.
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
        // No variable is kept; every variableId is reported as set.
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
        // Clearing the flags is the only effect, which leaves hasPendingBindings false afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
