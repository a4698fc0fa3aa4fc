/*
 * Concrete binding for the day-bottom layout. It maps twelve view ids to slots 1 to 12, with the
 * LinearLayout root in slot 0, and passes them to MyStatisticsDayBottomBinding. With no variables,
 * setVariable stores nothing and executeBindings only clears the dirty word. The only state is
 * therefore mDirtyFlags, set to 0x1 by invalidateAll and cleared by the next bind pass.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MyStatisticsDayBottomBindingImpl extends MyStatisticsDayBottomBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The Up group uses slots 1 to 6 and the Down group 7 to 12, in the same order: container,
        // time, status, status name, punch time, address.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_up, 1);
        sViewsWithIds.put(R.id.item_time_up, 2);
        sViewsWithIds.put(R.id.status_imgview_up, 3);
        sViewsWithIds.put(R.id.status_name_tv_up, 4);
        sViewsWithIds.put(R.id.punch_time_tv_up, 5);
        sViewsWithIds.put(R.id.address_tv_up, 6);
        sViewsWithIds.put(R.id.ll_down, 7);
        sViewsWithIds.put(R.id.item_time_down, 8);
        sViewsWithIds.put(R.id.status_imgview_down, 9);
        sViewsWithIds.put(R.id.status_name_tv_down, 10);
        sViewsWithIds.put(R.id.punch_time_tv_down, 11);
        sViewsWithIds.put(R.id.address_tv_down, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyStatisticsDayBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyStatisticsDayBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so addressTvDown comes from slot 12 and
        // addressTvUp from slot 6, itemTimeDown from 8 and itemTimeUp from 2.
        super(bindingComponent, root, 0,
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[12],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[6],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[8],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[1],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[11],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[5],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[3],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[10],
                (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variable bit, 0x1 is the only flag; it keeps hasPendingBindings true until
            // the next executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set but ignores both arguments, since the binding has no variables
        // to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; the snapshot is unused, so this only ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
