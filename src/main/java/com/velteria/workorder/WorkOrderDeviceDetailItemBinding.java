/*
 * Holds the view references and the InspectionAlarm item slot for the work order device detail row
 * built from item_workorder_task_device_detail_layout, and offers static inflate and bind
 * factories that return it. A concrete subclass supplies setItem and copies the item's data into
 * these fields. The constructor receives views already located in the tree and registers the
 * timeLayout include as a contained binding. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
 */
package com.velteria.workorder;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class WorkOrderDeviceDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velteria.viewfactory.views.banner.BannerView bannerLayout;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR deviceIdentifier;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR deviceTypeTv;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR exceptionContentLayout;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR exceptionLayout;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM exceptionListTitle;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM exceptionObjectLayout;

    @NonNull
    public final com.velteria.viewfactory.views.Tip2LView installeAddressLayout;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScL installeStateTv;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR networkIdentifier;

    @NonNull
    public final com.velteria.viewfactory.views.Tip2LView ownerUnitManagerLayout;

    @NonNull
    public final com.velteria.viewfactory.views.Tip1LView ownerUnitNameLayout;

    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR projectIntro;

    /**
     * timeLayout is the binding of an included layout, not a plain view, which is why the
     * constructor registers it separately.
     */
    @NonNull
    public final com.velteria.viewfactory.databinding.ImgTextLayoutBinding timeLayout;

    /**
     * Holds the last InspectionAlarm given to setItem and is read back by getItem. It stays null
     * until an item is set.
     */
    @Bindable
    protected com.velteria.patrol.vo.InspectionAlarm mItem;

    protected WorkOrderDeviceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.velteria.viewfactory.views.banner.BannerView bannerLayout
            , com.velteria.viewfactory.views.TextViewPfScR deviceIdentifier
            , com.velteria.viewfactory.views.TextViewPfScR deviceTypeTv
            , com.velteria.viewfactory.views.TextViewPfScR exceptionContentLayout
            , com.velteria.viewfactory.views.TextViewPfScR exceptionLayout
            , com.velteria.viewfactory.views.TextViewPfScM exceptionListTitle
            , com.velteria.viewfactory.views.TextViewPfScM exceptionObjectLayout
            , com.velteria.viewfactory.views.Tip2LView installeAddressLayout
            , com.velteria.viewfactory.views.TextViewPfScL installeStateTv
            , com.velteria.viewfactory.views.TextViewPfScR networkIdentifier
            , com.velteria.viewfactory.views.Tip2LView ownerUnitManagerLayout
            , com.velteria.viewfactory.views.Tip1LView ownerUnitNameLayout
            , com.velteria.viewfactory.views.TextViewPfScR projectIntro
            , com.velteria.viewfactory.databinding.ImgTextLayoutBinding timeLayout
    ) {
        // _localFieldCount is the number of observed fields the concrete subclass tracks, passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.deviceIdentifier = deviceIdentifier;
        this.deviceTypeTv = deviceTypeTv;
        this.exceptionContentLayout = exceptionContentLayout;
        this.exceptionLayout = exceptionLayout;
        this.exceptionListTitle = exceptionListTitle;
        this.exceptionObjectLayout = exceptionObjectLayout;
        this.installeAddressLayout = installeAddressLayout;
        this.installeStateTv = installeStateTv;
        this.networkIdentifier = networkIdentifier;
        this.ownerUnitManagerLayout = ownerUnitManagerLayout;
        this.ownerUnitNameLayout = ownerUnitNameLayout;
        this.projectIntro = projectIntro;
        this.timeLayout = timeLayout;
        // Marks timeLayout as contained in this binding, so a request to execute its pending
        // bindings is routed through this binding.
        setContainedBinding(this.timeLayout);
    }

    /**
     * Left to the concrete subclass, which stores the item and binds its data into the fields
     * above.
     */
    public abstract void setItem(@Nullable com.velteria.patrol.vo.InspectionAlarm Item);

    @Nullable
    public com.velteria.patrol.vo.InspectionAlarm getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.velteria.workorder.WorkOrderDeviceDetailItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_task_device_detail_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container.
     */
    @NonNull
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (com.velteria.workorder.WorkOrderDeviceDetailItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_workorder_task_device_detail_layout, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the binding found for it is cast to this type.
     */
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.velteria.workorder.WorkOrderDeviceDetailItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.velteria.workorder.WorkOrderDeviceDetailItemBinding) bind(bindingComponent, view, R.layout.item_workorder_task_device_detail_layout);
    }
}
