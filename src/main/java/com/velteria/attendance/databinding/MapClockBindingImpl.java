/*
 * Concrete binding for activity_map_clock_layout with no variables or expressions. It maps the
 * view tree into a four-slot array, casts the slots into the parent's three fields, and flags a
 * rebind. That rebind only clears the flags.
 */
package com.velteria.attendance.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.attendance.R;

public class MapClockBindingImpl extends MapClockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slot 0 holds the RelativeLayout root, so mapBindings fills 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amap_view, 1);
        sViewsWithIds.put(R.id.reposition_layout, 2);
        sViewsWithIds.put(R.id.clock_but, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapClockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapClockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange has no cases. Parent order
        // gives slot 1 to amapView, 3 to clockBut and 2 to repositionLayout.
        super(bindingComponent, root, 0
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across invalidateAll, hasPendingBindings and
        // executeBindings.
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
        // Stores nothing and returns true for every variableId.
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
        // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
