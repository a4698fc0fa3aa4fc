/*
 * Binds the select-period layout, which has no variables or expressions: it resolves the six id
 * views plus the root and passes them to the base class. The dirty-flag methods still follow the
 * library's contract. invalidateAll sets a flag and requests a rebind, and executeBindings clears
 * that flag without touching any view.
 */
package com.velteria.patrol.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.patrol.R;

public class SelectPeriodBindingImpl extends SelectPeriodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.model_layout, 1);
        sViewsWithIds.put(R.id.week_tv, 2);
        sViewsWithIds.put(R.id.month_tv, 3);
        sViewsWithIds.put(R.id.day_tv, 4);
        sViewsWithIds.put(R.id.time_list, 5);
        sViewsWithIds.put(R.id.between_day_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SelectPeriodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six id views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectPeriodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, e.g. betweenDayLayout is
        // slot 6 and dayTv is slot 4.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.recyclerview.SwipeRecyclerView) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping no longer needs it.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
