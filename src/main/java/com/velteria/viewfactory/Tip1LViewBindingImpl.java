/*
 * Builds the concrete binding for the one-line row with an icon and a right arrow. The static
 * table gives four view ids the slots 1 to 4, mapBindings fills a five-slot array from the
 * inflated root, and the private constructor casts each slot to its field. The binding holds no
 * variables or observed fields; its only state is a dirty flag set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the object's lock.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Tip1LViewBindingImpl extends Tip1LViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: title_tv 1, icon_imgview 2, right_tip_tv 3, right_arrow_imgview 4; slot 0 is the
        // root LinearLayout.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.icon_imgview, 2);
        sViewsWithIds.put(R.id.right_tip_tv, 3);
        sViewsWithIds.put(R.id.right_arrow_imgview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Tip1LViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is one root slot plus four id entries; a view added to the table needs this
        // raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Tip1LViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order rather than slot order: icon from slot 2, arrow
        // from 4, tip text from 3, title from 1; a wrong index fails a cast or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
            );
        // The root LinearLayout is kept as a private field and is not part of the parent's public
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag was all ones from its initializer; invalidateAll sets it to 0x1 and schedules
        // the first rebind.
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
            // Any nonzero flag means a rebind has been requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true for any id and keeps no value, so no view depends on a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with 0 local fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flag copy and reset happen in one locked block, so a later invalidateAll sets the
            // flag again; the views themselves are not written.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
