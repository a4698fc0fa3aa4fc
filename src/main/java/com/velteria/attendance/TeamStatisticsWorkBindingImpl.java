/*
 * Concrete binding for the work-hours row. A static id table puts six views into slots 1 to 6 of
 * the array that mapBindings fills. The private constructor casts those slots into the base
 * fields, with the root RelativeLayout at slot 0. The layout declares no variable, so the only
 * dirty bit is 0x1, a full refresh. invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.views.TextViewPfScR;

public class TeamStatisticsWorkBindingImpl extends TeamStatisticsWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here must match the indexes cast in the private constructor; for example,
        // highest_tv at 3 feeds highestTv.
        sViewsWithIds.put(R.id.user_head, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.highest_tv, 3);
        sViewsWithIds.put(R.id.minimum_tv, 4);
        sViewsWithIds.put(R.id.attendance_time, 5);
        sViewsWithIds.put(R.id.right_imgview, 6);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public TeamStatisticsWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TeamStatisticsWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewPfScR) bindings[5]
            , (TextViewPfScR) bindings[3]
            , (TextViewPfScR) bindings[4]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[1]
            , (TextViewPfScR) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag replaces it with this binding so bind on the
        // same root finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, 0x1, unlike the 0x2 used by layouts that also carry
                // an item bit.
                mDirtyFlags = 1;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so an invalidate arriving concurrently is seen
        // by the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so nothing here ever asks for a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
