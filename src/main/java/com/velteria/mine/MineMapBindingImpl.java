/*
 * Concrete binding for fragment_mine_map. Construction maps ten slots from the view tree: slot 0
 * is the SlidingUpPanelLayout root, slot 1 the LinearLayout holding the included
 * search_filter_list_top_layout bound in slot 2, and slots 3 to 9 are found by id. The layout
 * binds no data of its own, so invalidation, pending checks, lifecycle owner and rebind passes are
 * each forwarded to the included filter binding.
 */
package com.velteria.mine;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.maps.MapView;
import com.solrelio.ecsp.uibase.view.slidingUpPanel.SlidingUpPanelLayout;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

public class MineMapBindingImpl extends MineMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 equals the bindings-array length; setIncludes records that the view in slot
        // 1 contains one include, bound into slot 2, whose layout id comes from the viewfactory
        // module's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"search_filter_list_top_layout"},
            new int[] {2},
            new int[] {com.velteria.viewfactory.R.layout.search_filter_list_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amap_view, 3);
        sViewsWithIds.put(R.id.current_location_imgview, 4);
        sViewsWithIds.put(R.id.dragView, 5);
        sViewsWithIds.put(R.id.pannel_top_layout, 6);
        sViewsWithIds.put(R.id.tip_title_tv, 7);
        sViewsWithIds.put(R.id.tip_close_tv, 8);
        sViewsWithIds.put(R.id.pannel_recyclerview, 9);
    }

    public MineMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange numbers 0,
        // the included filter binding.
        super(bindingComponent, root, 1
            , (MapView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (SearchFilterListTopLayoutBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (SwipeRecyclerView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (SlidingUpPanelLayout) bindings[0]
            , (ImageView) bindings[8]
            , (TextViewPfScM) bindings[7]
            );
        this.includeSearchFilterLayout.setTag(null);
        this.slidingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass redraw the filter layout, not only
        // raise this binding's own flag 0x2.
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
        // Pending work in the filter layout counts as pending here, because this binding's pass is
        // what runs it.
        if (includeFilterLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        includeFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilterLayout((SearchFilterListTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilterLayout(SearchFilterListTopLayoutBinding IncludeFilterLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets flag 0x1 and returns true to request a rebind; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // This binding sets no views of its own, so the pass consists of running the included
        // filter binding's pending bindings.
        executeBindingsOn(includeFilterLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFilterLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
