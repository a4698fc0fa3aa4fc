/*
 * Concrete binding for the home-page layout, which holds one included layout. mapBindings fills a
 * six-slot array: slot 0 is the root RelativeLayout, slots 1 and 2 are the tagged LinearLayouts
 * topLayout and pageFragmentsLayout, and slots 3 and 5 are found by id. Slot 4 receives the
 * binding created for search_filter_list_top_layout, which is included inside slot 2. That child
 * binding is observed as local field 0 and sets dirty bit 0x1, while 0x2 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the child.
 */
package com.velteria.patrol.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.BR;

public class PatrolFragmentHomePage1BindingImpl extends PatrolFragmentHomePage1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 2 is the view holding the include. The three arrays are parallel, giving the
        // include's tag name, its slot 4 and its layout resource from the viewfactory module.
        sIncludes.setIncludes(2, 
            new String[] {"search_filter_list_top_layout"},
            new int[] {4},
            new int[] {com.velteria.viewfactory.R.layout.search_filter_list_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velteria.patrol.R.id.home_page_top_layout, 3);
        sViewsWithIds.put(com.velteria.patrol.R.id.tablayout_navigation, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // runnable flag
    private long mDirtyFlags = -1L;

    public PatrolFragmentHomePage1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatrolFragmentHomePage1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange uses for
        // searchFilterLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both LinearLayouts were mapped by tag, so their plain tags are reset along with the
        // root's.
        this.pageFragmentsLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 because bit 0x1 is kept for changes reported by the child binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts.
        searchFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unexecuted bindings counts as pending for this binding too.
        if (searchFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the child's lifecycle-aware observation follows this
        // binding's.
        searchFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFilterLayout((com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchFilterLayout(com.velteria.viewfactory.databinding.SearchFilterListTopLayoutBinding SearchFilterLayout, int fieldId) {
        // Only the catch-all BR._all id marks this binding dirty; any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any pending 0x2 bit set by invalidateAll.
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
        // Runs the child's pending bindings right away, after this binding's own flags are
        // cleared; the copied flags are otherwise unused.
        executeBindingsOn(searchFilterLayout);
    }
    /* flag mapping
        flag 0 (0x1L): searchFilterLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
