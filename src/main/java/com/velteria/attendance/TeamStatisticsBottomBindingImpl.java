/*
 * Concrete binding for the bottom statistics row. A static table maps seven view ids to slots 1
 * through 7 of the array that mapBindings fills from the root. The private constructor casts those
 * slots into the base-class fields, with slot 0 as the root RelativeLayout. A single long,
 * mDirtyFlags, tracks pending work: invalidateAll writes it, hasPendingBindings reads it, and
 * executeBindings snapshots and clears it under the instance lock. No view here takes a value from
 * the item, so executeBindings writes nothing to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.attendance.vo.TeamDataVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public class TeamStatisticsBottomBindingImpl extends TeamStatisticsBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes read in the private constructor; for example
        // user_head at 1 becomes userHead and attendance_time at 6 becomes attendanceTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_head, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.center_status, 3);
        sViewsWithIds.put(R.id.status_imgview, 4);
        sViewsWithIds.put(R.id.status_name_tv, 5);
        sViewsWithIds.put(R.id.attendance_time, 6);
        sViewsWithIds.put(R.id.right_imgview, 7);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public TeamStatisticsBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeamStatisticsBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewPfScR) bindings[6]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextViewPfScR) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextViewPfScR) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's lookup tag is cleared, then setRootTag stores this binding on the root so a
        // later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null flag in the mapping below, meaning a full refresh rather
                // than an item change.
                mDirtyFlags = 2;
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TeamDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TeamDataVo Item) {
        // Only records the item for getItem to return.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as invalidateAll keeps a concurrent invalidate
        // from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
