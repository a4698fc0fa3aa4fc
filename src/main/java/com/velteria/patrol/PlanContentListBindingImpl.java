/*
 * Binds one PlanContentVo to a content row: its name goes into mobileTv, and its check state and
 * edit state drive the checkbox. setItem sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads the
 * item once, and writes all three view properties together. No fields are observed, so changes
 * made inside the item appear only after setItem or invalidateAll.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class PlanContentListBindingImpl extends PlanContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bottom_line has an id but no expression, so it is placed in slot 3 of the 4-slot array
        // through this map; the other views are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlanContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlanContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: bottomLine 3, checkboxSwitch 2,
        // mobileTv 1.
        super(bindingComponent, root, 0, (android.view.View) bindings[3], (android.widget.CheckBox) bindings[2], (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]);
        this.checkboxSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the invalidation bit, which the mask 0x3 in
            // executeBindings includes.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled, and a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.PlanContentVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velteria.patrol.vo.PlanContentVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks a new item. The rebind runs later, so several setItem calls before it
            // run as one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.velteria.patrol.vo.PlanContentVo item = mItem;
        boolean itemIsEditState = false;
        int itemIsEditStateViewINVISIBLEViewVISIBLE = 0;
        boolean itemIsCheck = false;

        // The mask 0x3 covers item set (0x1) and invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name stays null and both booleans stay false, so the
                // checkbox is hidden and unchecked and the text is cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isEditState
                    itemIsEditState = item.isEditState();
                    // read item.isCheck
                    itemIsCheck = item.isCheck();
                }
            // Records 0x8 (edit) or 0x4 (not edit) in the local flags only. The checkbox uses
            // INVISIBLE, not GONE, so it keeps its space in the layout while hidden.
            if ((dirtyFlags &  0x3L) != 0) {
                if (itemIsEditState) {
                        dirtyFlags |= 0x8L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                    }
            }


                // the checkbox is only shown in edit state
                itemIsEditStateViewINVISIBLEViewVISIBLE = itemIsEditState ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Visibility, check state and text are always written together, so values left from a
        // previous item are replaced.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkboxSwitch.setVisibility(itemIsEditStateViewINVISIBLEViewVISIBLE);
            // The check state flows only from the item to the view; this binding sets no listener,
            // so a user's toggle is not written back to the item here.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSwitch, itemIsCheck);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTv, itemName);
        }
    }
}
