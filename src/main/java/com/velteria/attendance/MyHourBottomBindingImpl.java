/*
 * Concrete binding for item_my_hour_layout. It locates the root and five id-bearing views, hands
 * the five to MyHourBottomBinding, and keeps a dirty-flag word. No method here writes to a view.
 * setItem only stores the MyWorkHourVo, and executeBindings only clears the flags, so code using
 * the public view fields fills them.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.attendance.vo.MyWorkHourVo;

public class MyHourBottomBindingImpl extends MyHourBottomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 5
        // are used, matching the array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_time, 1);
        sViewsWithIds.put(R.id.highest_tv, 2);
        sViewsWithIds.put(R.id.minimum_tv, 3);
        sViewsWithIds.put(R.id.attendance_time, 4);
        sViewsWithIds.put(R.id.right_imgview, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyHourBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyHourBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: attendanceTime is
        // slot 4, highestTv 2, itemTime 1, minimumTv 3, rightImgview 5.
        super(bindingComponent, root, 0,
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[4],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[2],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[1],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[3],
                (android.widget.ImageView) bindings[5]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.item is matched; a non-null object that is not a MyWorkHourVo throws at the
        // cast.
        if (BR.item == variableId) {
            setItem((MyWorkHourVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyWorkHourVo Item) {
        // Stores the reference only; mDirtyFlags is left as it is and no rebind is requested.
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
            // Snapshot and clear under the lock; the snapshot is not read, so the pass only resets
            // hasPendingBindings to false.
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
