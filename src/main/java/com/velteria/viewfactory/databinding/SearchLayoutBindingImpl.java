/*
 * Concrete search_layout binding with no variables and no observed fields, so it only maps the
 * view tree and keeps the pending flag. The constructor maps three slots: the RelativeLayout root
 * at 0 and the two id-located views at 1 and 2. It then stores the binding on root and
 * invalidates. executeBindings just clears the mask, which is what lets hasPendingBindings return
 * false after the first pass.
 */
package com.velteria.viewfactory.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.viewfactory.R;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;

static {
        sIncludes = null;
        // Maps view ids to slots: icon_imgview fills slot 1 and search_content_ev fills slot 2,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_imgview, 1);
        sViewsWithIds.put(R.id.search_content_ev, 2);
        }

/**
 * Starts at -1L so the binding is dirty from creation; invalidateAll narrows it to 0x1, the only
 * bit this binding sets.
 */
private long mDirtyFlags = -1L;
// views
    @NonNull
private final android.widget.RelativeLayout mboundView0;

public SearchLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
private SearchLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange's empty switch returns false for
        // any id.
        super(bindingComponent, root, 0
        , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
        , (com.velteria.viewfactory.views.EditViewPfScL) bindings[2]
        );
        // Slot 0 is the root, kept privately; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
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
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
        }

@Override
protected void executeBindings() {
        // Resetting the mask under the lock makes up the whole pass; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        }
/**
 * Declares no variables; returns true for any id without storing the value.
 */
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    return variableSet;
        }
        }
