package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Shows an InspectionAlarm's content name, object name and status text.
 */
public class PatrolAbnormalCommentItemBindingImpl extends PatrolAbnormalCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView1;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PatrolAbnormalCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PatrolAbnormalCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[2];
        this.mboundView2.setTag(null);
        this.rightTipTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionAlarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionAlarm Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.velteria.patrol.vo.InspectionAlarm item = mItem;
        java.lang.String itemInspectionContentName = null;
        java.lang.String itemInspectionObjectName = null;
        java.lang.String itemStatusShow = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.inspectionContentName
                    itemInspectionContentName = item.inspectionContentName;
                    // read item.inspectionObjectName
                    itemInspectionObjectName = item.inspectionObjectName;
                    // read item.getStatusShow()
                    itemStatusShow = item.getStatusShow();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemInspectionContentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInspectionObjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipTv, itemStatusShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
