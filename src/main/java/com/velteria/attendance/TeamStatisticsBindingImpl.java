/*
 * Maps the team statistics layout into a thirteen-slot array and passes twelve of those views to
 * the parent constructor, with slot 0 kept here as the root LinearLayout. Each non-root view is
 * found through the id table, no layouts are included and there are no variables. The dirty mask
 * therefore tracks only the invalidation bit 0x1, and executeBindings writes nothing to any view.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class TeamStatisticsBindingImpl extends TeamStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 12; the constructor reads views back by these
        // numbers, so changing an entry means changing the matching cast.
        sViewsWithIds.put(R.id.top_user, 1);
        sViewsWithIds.put(R.id.user_head, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_group, 4);
        sViewsWithIds.put(R.id.model_layout, 5);
        sViewsWithIds.put(R.id.day_tv, 6);
        sViewsWithIds.put(R.id.week_tv, 7);
        sViewsWithIds.put(R.id.month_tv, 8);
        sViewsWithIds.put(R.id.left_arrow_imgview, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.right_arrow_imgview, 11);
        sViewsWithIds.put(R.id.statisitc_gridview, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TeamStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent's parameter order, for example dayTv from slot 6 first
        // and topUser from slot 1 eighth.
        super(bindingComponent, root, 0
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (com.velteria.recyclerview.SwipeRecyclerView) bindings[12]
                , (com.velteria.viewfactory.views.TextViewPfScM) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
                , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[2]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
                , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id because localFieldCount is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask is the only effect of a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
