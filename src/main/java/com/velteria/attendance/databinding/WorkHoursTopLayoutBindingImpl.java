/*
 * Finds the layout's views once by id and hands them to the parent constructor. It does this
 * through mapBindings, using a table that maps each view id to a slot in the returned array. The
 * layout has no binding variables, so the dirty flag only records that a rebind was requested.
 * executeBindings clears that flag and writes nothing to the views.
 */
package com.velteria.attendance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velteria.attendance.R;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

public class WorkHoursTopLayoutBindingImpl extends WorkHoursTopLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Each number is the array slot mapBindings fills for that id. Slot 0 is the root
        // LinearLayout, which is why 6 slots are requested for five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_select, 1);
        sViewsWithIds.put(R.id.left_arrow_imgview, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.right_arrow_imgview, 4);
        sViewsWithIds.put(R.id.statisitc_gridview, 5);
    }

    public WorkHoursTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkHoursTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table, for example slot 2 is left_arrow_imgview and slot
        // 5 is statisitc_gridview.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (SwipeRecyclerView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextViewPfScM) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it. setRootTag then links the
        // root view to this binding so DataBindingUtil can find it later.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and reset under the lock, so a concurrent invalidateAll is not lost
            // between the two steps.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;

        return variableSet;
    }
}
