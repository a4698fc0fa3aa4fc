/*
 * Concrete binding for item_my_statistivs_bottom_layout. It maps six view ids to array slots,
 * passes the cast views to MyStatisticsBottomBinding, and tracks a dirty-flag word. No view is
 * written here. setItem stores the PunchTheClockVo without touching the flags, and executeBindings
 * only clears them, so the public view fields are filled by their users.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.attendance.vo.PunchTheClockVo;

public class MyStatisticsBottomBindingImpl extends MyStatisticsBottomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the six ids take slots 1 to 6, matching the array size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_time, 1);
        sViewsWithIds.put(R.id.center_status, 2);
        sViewsWithIds.put(R.id.status_imgview, 3);
        sViewsWithIds.put(R.id.status_name_tv, 4);
        sViewsWithIds.put(R.id.attendance_time, 5);
        sViewsWithIds.put(R.id.right_imgview, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyStatisticsBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyStatisticsBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: attendanceTime is slot 5,
        // centerStatus 2, itemTime 1, rightImgview 6, statusImgview 3, statusNameTv 4.
        super(bindingComponent, root, 0,
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[5],
                (android.widget.LinearLayout) bindings[2],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[3],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a rebind is scheduled and hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit with 0x2, discarding anything pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is matched; any other id returns false, and a non-null object of the wrong
        // type throws at the cast.
        if (BR.item == variableId) {
            setItem((PunchTheClockVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PunchTheClockVo Item) {
        // Stores the reference only; flags are not changed and no rebind is requested.
        this.mItem = Item;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; the snapshot is unused, so the pass only makes
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
