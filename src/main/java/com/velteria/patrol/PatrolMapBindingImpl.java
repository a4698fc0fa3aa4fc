/*
 * Concrete binding for the patrol map fragment layout. mapBindings fills a ten-slot array from
 * sIncludes and the id table, and the constructor passes the slots to the parent class before
 * starting the first binding pass. Bit 0x1 means the included filter binding changed and 0x2 means
 * a full invalidate. Because there are no variables, executeBindings only clears the flags and
 * runs the included binding. Pending work, invalidation and the lifecycle owner are all forwarded
 * to the included binding.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PatrolMapBindingImpl extends PatrolMapBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 is the slot count; setIncludes puts the binding of search_filter_list_top_layout,
        // included inside the view in slot 1, into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"search_filter_list_top_layout"},
            new int[] {2},
            new int[] {com.velteria.viewfactory.R.layout.search_filter_list_top_layout});
        // Ids are mapped to slots 3 to 9; slots 0 and 1 (root and filter container) are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amap_view, 3);
        sViewsWithIds.put(R.id.current_location_imgview, 4);
        sViewsWithIds.put(R.id.dragView, 5);
        sViewsWithIds.put(R.id.pannel_top_layout, 6);
        sViewsWithIds.put(R.id.tip_title_tv, 7);
        sViewsWithIds.put(R.id.tip_close_tv, 8);
        sViewsWithIds.put(R.id.pannel_recyclerview, 9);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PatrolMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PatrolMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the one
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[7]
            );
        // Only the two views found by tag have tags to clear; the id-mapped views are left as they
        // are.
        this.includeSearchFilterLayout.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit here, one place lower than 0x4 in the home-page
                // map binding, because this binding has no item variable.
                mDirtyFlags = 0x2L;
        }
        includeFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when the included binding has changes outstanding.
        if (includeFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same LifecycleOwner as this one.
        includeFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilterLayout((com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilterLayout(com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding IncludeFilterLayout, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id is ignored and returns false.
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
        // The flags are read and reset under the lock but checked nowhere, because no view here
        // depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes on
        // every pass.
        executeBindingsOn(includeFilterLayout);
    }
}
