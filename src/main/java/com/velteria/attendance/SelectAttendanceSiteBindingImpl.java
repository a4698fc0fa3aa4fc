/*
 * Wires the site-selection layout from five slots: the root in slot 0, the included search layout
 * in slot 1, and the map, reposition row and list in slots 2 to 4. It observes one local field,
 * the search binding, and uses two dirty bits: 0x1 when that binding reports a change and 0x2 for
 * a full rebind. Invalidation, pending checks and the lifecycle owner are forwarded to the search
 * binding. executeBindings runs the search binding's bindings and leaves its own views untouched.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SelectAttendanceSiteBindingImpl extends SelectAttendanceSiteBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the bindings array. setIncludes(0, ...) places the include under the root
        // (slot 0), tags it search_layout, puts it in slot 1, and inflates it from the viewfactory
        // module's search_layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"search_layout"},
            new int[] {1},
            new int[] {com.velteria.viewfactory.R.layout.search_layout});
        // Plain views start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amap_view, 2);
        sViewsWithIds.put(R.id.reposition_layout, 3);
        sViewsWithIds.put(R.id.site_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectAttendanceSiteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectAttendanceSiteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the search binding, which is why
        // onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velteria.viewfactory.databinding.SearchLayoutBinding) bindings[1]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; bit 0x1 comes from onChangeSearch.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next executeBindingsOn(search) rebind all of its
        // views, not just the changed ones.
        search.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here, so executePendingBindings on this
        // binding also flushes the search bar.
        if (search.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        search.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((com.velteria.viewfactory.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(com.velteria.viewfactory.databinding.SearchLayoutBinding Search, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(search);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
