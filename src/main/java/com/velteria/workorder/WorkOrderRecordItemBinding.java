/*
 * Declares the views and the work-order variable for item_workorder_record_layout, plus static
 * factories that inflate that layout or attach to an inflated view of it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * inflateInternal, or the base bind, with the fixed layout id. A subclass fills the five view
 * fields through the protected constructor and supplies setItem.
 */
package com.velteria.workorder;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WorkOrderRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR dateTv;
    @NonNull
    public final com.solrelio.ecsp.uibase.view.CircleImageView iconImgview;
    @NonNull
    public final android.widget.ImageView rightArrowImgview;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR rightTipTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR titleTv;
    /**
     * Holds the record passed to setItem; getItem returns it, and it is null until something sets
     * it.
     */
    @Bindable
    protected com.velteria.workorder.vo.WorkOrderEs mItem;

    /**
     * The views arrive already cast by the subclass, in this parameter order. _localFieldCount is
     * handed on to ViewDataBinding unchanged.
     */
    protected WorkOrderRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velteria.viewfactory.views.TextViewPfScR dateTv
        , com.solrelio.ecsp.uibase.view.CircleImageView iconImgview
        , android.widget.ImageView rightArrowImgview
        , com.velteria.viewfactory.views.TextViewPfScR rightTipTv
        , com.velteria.viewfactory.views.TextViewPfScR titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.iconImgview = iconImgview;
        this.rightArrowImgview = rightArrowImgview;
        this.rightTipTv = rightTipTv;
        this.titleTv = titleTv;
    }
    public abstract void setItem(@Nullable com.velteria.workorder.vo.WorkOrderEs Item);

    @Nullable
    public com.velteria.workorder.vo.WorkOrderEs getItem() {
        return mItem;
    }

    @NonNull
    public static WorkOrderRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkOrderRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds only if this layout id maps to a binding of this type.
        return (WorkOrderRecordItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_record_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WorkOrderRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkOrderRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false mean the inflated view is returned without being attached
        // anywhere.
        return (WorkOrderRecordItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_record_layout, null, false, component);
    }
    public static WorkOrderRecordItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkOrderRecordItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must have been inflated from item_workorder_record_layout, or the cast fails.
        return (WorkOrderRecordItemBinding)bind(component, view, R.layout.item_workorder_record_layout);
    }
}
