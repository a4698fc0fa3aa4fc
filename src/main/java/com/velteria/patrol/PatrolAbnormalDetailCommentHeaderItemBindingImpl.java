package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Shows the content name and remark of a WorkOrderInspectionAlarmLog; the photos and state are set by its view holder.
 */
public class PatrolAbnormalDetailCommentHeaderItemBindingImpl extends PatrolAbnormalDetailCommentHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 1);
        sViewsWithIds.put(R.id.patrol_comment_state_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView2;
    @NonNull
    private final com.velteria.viewfactory.views.TextViewPfScR mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PatrolAbnormalDetailCommentHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PatrolAbnormalDetailCommentHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.banner.BannerView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velteria.viewfactory.views.TextViewPfScR) bindings[3];
        this.mboundView3.setTag(null);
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
            setItem((com.velteria.patrol.vo.WorkOrderInspectionAlarmLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.WorkOrderInspectionAlarmLog Item) {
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
        com.velteria.patrol.vo.WorkOrderInspectionAlarmLog item = mItem;
        java.lang.String itemInspectionContentName = null;
        java.lang.String itemRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.inspectionContentName
                    itemInspectionContentName = item.inspectionContentName;
                    // read item.getRemark()
                    itemRemark = item.getRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInspectionContentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemark);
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
