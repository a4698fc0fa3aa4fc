/*
 * Declares the typed binding for the activity_common_add_point_device layout. Its public final
 * fields expose the form fields, section containers and test button, and mItem holds the
 * InstalleVO being shown. The static inflate and bind methods call ViewDataBinding.inflateInternal
 * or bind with that layout id and cast the result to this type, so a concrete subclass does the
 * view mapping. setItem is left abstract for that subclass, while getItem only returns the stored
 * reference.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Callers obtain instances through the static factories; the constructor is only for the subclass,
 * which supplies every view.
 */
public abstract class CommonAddPointDeviceBinding extends ViewDataBinding {
    /**
     * Each FormTipEditView field is marked non-null and receives its text from the subclass's bind
     * pass.
     */
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView devAddrLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView deveuiLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView deviceTypeLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView hightThresholdValueLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView iccidLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView imeiLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView imsiLayout;
    // Field for view, link_test_btn
    @NonNull
public final com.velteria.viewfactory.views.BtnPfScL linkTestBtn;
    /**
     * The LinearLayout fields (loraInfoLayout, nbDeviceInfoLayout, otherInfoLayout,
     * thresholdLayout) are section containers whose visibility the subclass switches between
     * VISIBLE and GONE.
     */
    @NonNull
public final LinearLayout loraInfoLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView lowThresholdValueLayout;
    @NonNull
public final LinearLayout nbDeviceInfoLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView netTypeLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView otherDevAddrLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView otherDevidLayout;
    @NonNull
public final LinearLayout otherInfoLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView ownerLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView productionDateLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView productionNumberLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView projectLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView simLayout;
    @NonNull
public final LinearLayout thresholdLayout;
    // Data fields for data, item
    @Bindable
    protected com.velteria.basecommonlibrary.vo.InstalleVO mItem;

    /**
     * Parameters follow alphabetical field order, and the subclass passes its bindings entries in
     * that same order. Adding a view means changing both lists together, because a mismatch binds
     * the wrong view or fails a cast.
     */
    protected CommonAddPointDeviceBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , com.velteria.viewfactory.views.FormTipEditView devAddrLayout
            , com.velteria.viewfactory.views.FormTipEditView deveuiLayout
            , com.velteria.viewfactory.views.FormTipEditView deviceTypeLayout
            , com.velteria.viewfactory.views.FormTipEditView hightThresholdValueLayout
            , com.velteria.viewfactory.views.FormTipEditView iccidLayout
            , com.velteria.viewfactory.views.FormTipEditView imeiLayout
            , com.velteria.viewfactory.views.FormTipEditView imsiLayout
            , com.velteria.viewfactory.views.BtnPfScL linkTestBtn
            , LinearLayout loraInfoLayout
            , com.velteria.viewfactory.views.FormTipEditView lowThresholdValueLayout
            , LinearLayout nbDeviceInfoLayout
            , com.velteria.viewfactory.views.FormTipEditView netTypeLayout
            , com.velteria.viewfactory.views.FormTipEditView otherDevAddrLayout
            , com.velteria.viewfactory.views.FormTipEditView otherDevidLayout
            , LinearLayout otherInfoLayout
            , com.velteria.viewfactory.views.FormTipEditView ownerLayout
            , com.velteria.viewfactory.views.FormTipEditView productionDateLayout
            , com.velteria.viewfactory.views.FormTipEditView productionNumberLayout
            , com.velteria.viewfactory.views.FormTipEditView projectLayout
            , com.velteria.viewfactory.views.FormTipEditView simLayout
            , LinearLayout thresholdLayout
            ) {
        // localFieldCount tells the superclass how many observed fields to track; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.devAddrLayout = devAddrLayout;
        this.deveuiLayout = deveuiLayout;
        this.deviceTypeLayout = deviceTypeLayout;
        this.hightThresholdValueLayout = hightThresholdValueLayout;
        this.iccidLayout = iccidLayout;
        this.imeiLayout = imeiLayout;
        this.imsiLayout = imsiLayout;
        this.linkTestBtn = linkTestBtn;
        this.loraInfoLayout = loraInfoLayout;
        this.lowThresholdValueLayout = lowThresholdValueLayout;
        this.nbDeviceInfoLayout = nbDeviceInfoLayout;
        this.netTypeLayout = netTypeLayout;
        this.otherDevAddrLayout = otherDevAddrLayout;
        this.otherDevidLayout = otherDevidLayout;
        this.otherInfoLayout = otherInfoLayout;
        this.ownerLayout = ownerLayout;
        this.productionDateLayout = productionDateLayout;
        this.productionNumberLayout = productionNumberLayout;
        this.projectLayout = projectLayout;
        this.simLayout = simLayout;
        this.thresholdLayout = thresholdLayout;
    }

    /**
     * Abstract: the concrete subclass stores the item and schedules a rebind. Passing null clears
     * what the fields show.
     */
    public abstract void setItem(@Nullable com.velteria.basecommonlibrary.vo.InstalleVO Item);
    @Nullable
    public com.velteria.basecommonlibrary.vo.InstalleVO getItem() {
        return mItem;
    }
    @NonNull
    public static CommonAddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonAddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and the cast expects it to be of
        // this type.
        return (CommonAddPointDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonAddPointDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonAddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonAddPointDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_device, null, false, bindingComponent);
    }

    /**
     * view must be the root of an activity_common_add_point_device layout.
     */
    public static CommonAddPointDeviceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonAddPointDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (CommonAddPointDeviceBinding)bind(bindingComponent, view, R.layout.activity_common_add_point_device);
    }
}
