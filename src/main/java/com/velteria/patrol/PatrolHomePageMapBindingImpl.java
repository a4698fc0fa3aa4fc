/*
 * Concrete binding for the home-page map layout. mapBindings fills a nine-slot array from
 * sIncludes and the id table; the constructor passes the slots upward, keeps slot 1 privately and
 * starts the first binding pass. Bit 0x1 means the included filter binding changed and 0x4 means a
 * full invalidate. executeBindings writes a fixed title text only on a full invalidate and then
 * runs the included binding. setVariable accepts only BR.item, and setItem stores the item without
 * raising a dirty bit.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.installlibrary.vo.PointVo;

public class PatrolHomePageMapBindingImpl extends PatrolHomePageMapBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the slot count; setIncludes declares one include of
        // search_filter_list_top_layout inside the view in slot 1 and puts its binding in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"search_filter_list_top_layout"},
            new int[] {3},
            new int[] {com.velteria.viewfactory.R.layout.search_filter_list_top_layout});
        // Ids are mapped to slots 4 to 8; slots 0 to 2 (root, filter container, title text) are
        // found through their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amap_view, 4);
        sViewsWithIds.put(R.id.dragView, 5);
        sViewsWithIds.put(R.id.pannel_top_layout, 6);
        sViewsWithIds.put(R.id.tip_close_tv, 7);
        sViewsWithIds.put(R.id.pannel_recyclerview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout filterContainerLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PatrolHomePageMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PatrolHomePageMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding) bindings[3]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout) bindings[0]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            );
        // Slot 1 has no public field and is kept here only so its tag can be cleared.
        this.filterContainerLayout = (android.widget.RelativeLayout) bindings[1];
        this.filterContainerLayout.setTag(null);
        this.slidingLayout.setTag(null);
        this.tipTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well means a full refresh covers the filter bar's
        // views too.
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
        // Work is also pending when the included binding has changes outstanding, even if this
        // binding's own flags are zero.
        if (includeFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, BR.item with a PointVo stores it and returns true, and any other id returns
        // false; a non-PointVo object passed under BR.item fails the cast.
        if (BR.item == variableId) {
            setItem((PointVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PointVo Item) {
        // Only stores the item; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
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
        // Only the catch-all BR._all change sets bit 0x1; changes with a specific field id return
        // false and leave the flags alone.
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
        // For example, after the constructor the flags are 0x4, so the text is written; a later
        // change that sets only 0x1 skips this write.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipTitleTv, "12个设备");
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes on
        // every pass.
        executeBindingsOn(includeFilterLayout);
    }
}
