/*
 * Declares the views and the log-entry variable for item_workorder_abnormal_detail_content_layout,
 * plus static factories that inflate that layout or attach to an inflated view of it. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin calls inflateInternal, or the base bind, with the fixed layout id. A subclass fills
 * the final view fields through the protected constructor and supplies setItem.
 */
package com.velteria.workorder;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WorkOrderLogItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR dateTv;
    @NonNull
    public final android.widget.LinearLayout includeImgDescriptionLayout;
    @NonNull
    public final com.solrelio.ecsp.uibase.view.CircleImageView portraitImgview;
    /**
     * Holds the entry passed to setItem; getItem returns it, and it is null until something sets
     * it.
     */
    @Bindable
    protected com.velteria.patrol.vo.InspectionAlarmLog mItem;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is the number of
     * observed fields and is handed on to ViewDataBinding.
     */
    protected WorkOrderLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , com.velteria.viewfactory.views.TextViewPfScR dateTv
        , android.widget.LinearLayout includeImgDescriptionLayout
        , com.solrelio.ecsp.uibase.view.CircleImageView portraitImgview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.dateTv = dateTv;
        this.includeImgDescriptionLayout = includeImgDescriptionLayout;
        this.portraitImgview = portraitImgview;
    }
    public abstract void setItem(@Nullable com.velteria.patrol.vo.InspectionAlarmLog Item);

    @Nullable
    public com.velteria.patrol.vo.InspectionAlarmLog getItem() {
        return mItem;
    }

    @NonNull
    public static WorkOrderLogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkOrderLogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds only if this layout id maps to a binding of this type.
        return (WorkOrderLogItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_abnormal_detail_content_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WorkOrderLogItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkOrderLogItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached.
        return (WorkOrderLogItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_abnormal_detail_content_layout, null, false, component);
    }
    public static WorkOrderLogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkOrderLogItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must have been inflated from this layout, or the cast fails.
        return (WorkOrderLogItemBinding)bind(component, view, R.layout.item_workorder_abnormal_detail_content_layout);
    }
}
