/*
 * Concrete binding for bottom_all_select_layout with no variables or observed fields, so it only
 * finds views. The constructor fills a four-slot array through mapBindings and sViewsWithIds and
 * passes slots 1 to 3 to the parent. It keeps slot 0, the root LinearLayout, in a private field,
 * then calls invalidateAll. mDirtyFlags tracks pending work: invalidateAll sets it to 1,
 * hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package com.solrelio.ecsp.uibase.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

/**
 * bottom_all_select_layout.xml
 */
public class BottomAllSelectLayoutBindingImpl extends BottomAllSelectLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots: bottom_all_select_layout to 1, left_textview to 2 and
        // checkbox_seclect_all to 3. Slot 0 is not listed and is read as the root LinearLayout.
        sViewsWithIds.put(R.id.bottom_all_select_layout, 1);
        sViewsWithIds.put(R.id.left_textview, 2);
        sViewsWithIds.put(R.id.checkbox_seclect_all, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BottomAllSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomAllSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CheckBox) bindings[3]
            , (TextView) bindings[2]
            );
        // The root LinearLayout is kept only here and is not exposed publicly.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's initial value with 1, so hasPendingBindings stays true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // invalidateAll takes the same lock, so copying and clearing the flags never
            // interleaves with it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
