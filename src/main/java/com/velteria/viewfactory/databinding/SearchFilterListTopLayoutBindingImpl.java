/*
 * Concrete binding for search_filter_list_top_layout. It wires three included layouts into four
 * LinearLayout containers and tracks pending work with one bitmask. The constructor maps the view
 * tree into a seven-slot array through sIncludes and hands the slots to the abstract parent. It
 * then clears the container tags and calls invalidateAll, so a first pass is scheduled.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * three child bindings. onFieldChange turns child notifications into bits 0x1, 0x2 and 0x4, while
 * 0x8 marks a full invalidation.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.BR;
import com.velteria.viewfactory.R;

public class SearchFilterListTopLayoutBindingImpl extends SearchFilterListTopLayoutBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;

static {
        // Seven slots: 0 is the root, 1 to 3 are the containers, and 4 to 6 are the included
        // bindings. For example, the first setIncludes says the container at index 1 holds
        // net_offeline_mode_status_layout, and its binding lands at index 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"net_offeline_mode_status_layout"}, new int[]{4}, new int[]{R.layout.net_offeline_mode_status_layout});
        sIncludes.setIncludes(2, new String[]{"search_layout"}, new int[]{5}, new int[]{R.layout.search_layout});
        sIncludes.setIncludes(3, new String[]{"filter_layout"}, new int[]{6}, new int[]{R.layout.filter_layout});
        // Null because no slot in this layout is located by view id.
        sViewsWithIds = null;
        }

/**
 * Starts at -1L so every bit is set until the constructor's invalidateAll replaces it with 0x8.
 * Bits 0x1, 0x2 and 0x4 record whole changes in the status, filter and search children.
 */
private long mDirtyFlags = -1L;

public SearchFilterListTopLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
private SearchFilterListTopLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed local fields, matching cases 0 to 2 in
        // onFieldChange. The casts line slots up with the parent's parameter order: 3 filter
        // container, 6 filter binding, 4 status binding, 5 search binding, 1 status container, 0
        // root, 2 search container.
        super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[3]
        , (FilterLayoutBinding) bindings[6]
        , (NetOffelineModeStatusLayoutBinding) bindings[4]
        , (SearchLayoutBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        );
        // The container tags served only to locate slots during mapBindings, so they are cleared
        // once mapping is done.
        this.filterLayout.setTag(null);
        this.netOfflineStatusLayout.setTag(null);
        this.searchFilterLayout.setTag(null);
        this.searchLayout.setTag(null);
        // Stores this binding on root, so a later bind of the same view finds this instance.
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // Assigns 0x8 instead of OR-ing it in, which drops any per-child bits because the whole
        // tree is redone anyway.
        mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock, since each child keeps its own flags.
        includeNetOfflineStatusLayout.invalidateAll();
        includeSearchLayout.invalidateAll();
        includeFilterLayout.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
        // Returns true on this binding's own mask first. It then checks the children in status,
        // search, filter order and returns at the first child with pending work.
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        if (includeNetOfflineStatusLayout.hasPendingBindings()) {
        return true;
        }
        if (includeSearchLayout.hasPendingBindings()) {
        return true;
        }
        if (includeFilterLayout.hasPendingBindings()) {
        return true;
        }
        return false;
        }

public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner down to each child, so all three observe with the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
        includeNetOfflineStatusLayout.setLifecycleOwner(lifecycleOwner);
        includeSearchLayout.setLifecycleOwner(lifecycleOwner);
        includeFilterLayout.setLifecycleOwner(lifecycleOwner);
        }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child reported a change. For example, the filter child
        // notifying with BR._all arrives as case 1, sets 0x2 and returns true, which asks for a
        // rebind.
        switch (localFieldId) {
        case 0 :
        return onChangeIncludeNetOfflineStatusLayout((NetOffelineModeStatusLayoutBinding) object, fieldId);
        case 1 :
        return onChangeIncludeFilterLayout((FilterLayoutBinding) object, fieldId);
        case 2 :
        return onChangeIncludeSearchLayout((SearchLayoutBinding) object, fieldId);
        }
        return false;
        }
private boolean onChangeIncludeNetOfflineStatusLayout(NetOffelineModeStatusLayoutBinding IncludeNetOfflineStatusLayout, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single property
        // returns false and schedules nothing here.
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeIncludeFilterLayout(FilterLayoutBinding IncludeFilterLayout, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }
private boolean onChangeIncludeSearchLayout(SearchLayoutBinding IncludeSearchLayout, int fieldId) {
        if (fieldId == BR._all) {
        synchronized(this) {
        mDirtyFlags |= 0x4L;
        }
        return true;
        }
        return false;
        }

@Override
protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a change that arrives during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        // Every child is executed, in status, search, filter order, whichever bit was set.
        executeBindingsOn(includeNetOfflineStatusLayout);
        executeBindingsOn(includeSearchLayout);
        executeBindingsOn(includeFilterLayout);
        }
/**
 * This layout declares no variables; the method returns true for any id and stores nothing.
 */
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
        }
        }
