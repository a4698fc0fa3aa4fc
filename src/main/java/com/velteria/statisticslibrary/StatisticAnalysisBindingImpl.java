package com.velteria.statisticslibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.statisticslibrary.BR;
import com.velteria.statisticslibrary.R;

/**
 * Dirty bits: 0x1 means the item changed and 0x2 means invalidate all.
 */
public class StatisticAnalysisBindingImpl extends StatisticAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StatisticAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatisticAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            );
        this.countTv.setTag(null);
        this.iconImgview.setTag(null);
        this.tipTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setItem((com.velteria.statisticslibrary.vo.StatisticManageItemVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velteria.statisticslibrary.vo.StatisticManageItemVO Item) {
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
        com.velteria.statisticslibrary.vo.StatisticManageItemVO item = mItem;
        int itemIcon = 0;
        java.lang.String itemCount = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.count
                    itemCount = item.getCount();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconImgview.setImageResource(itemIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, itemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
