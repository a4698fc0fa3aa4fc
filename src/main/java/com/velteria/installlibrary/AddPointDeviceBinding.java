/*
 * Base type for the device form layout: it holds one nullable InstalleVO item and eight views,
 * seven FormTipEditView fields and one LinearLayout, as public final fields, and leaves setItem to
 * a subclass. Every static inflate and bind method targets activity_add_point_device. The short
 * overloads fill in DataBindingUtil's default component, and the full ones hand off to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.velteria.installlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class AddPointDeviceBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can track; the view parameters are stored in the order given, so callers must pass
     * them in this exact order.
     */
    protected AddPointDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormTipEditView deviceTypeLayout, FormTipEditView netTypeLayout, FormTipEditView otherDevAddrLayout
        , FormTipEditView otherDevidLayout, LinearLayout otherInfoLayout, FormTipEditView ownerLayout
        , FormTipEditView productionDateLayout, FormTipEditView productionNumberLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceTypeLayout = deviceTypeLayout;
        this.netTypeLayout = netTypeLayout;
        this.otherDevAddrLayout = otherDevAddrLayout;
        this.otherDevidLayout = otherDevidLayout;
        this.otherInfoLayout = otherInfoLayout;
        this.ownerLayout = ownerLayout;
        this.productionDateLayout = productionDateLayout;
        this.productionNumberLayout = productionNumberLayout;
    }
    @Bindable
    protected InstalleVO mItem;
    @NonNull
    public final FormTipEditView deviceTypeLayout;
    @NonNull
    public final FormTipEditView netTypeLayout;
    @NonNull
    public final FormTipEditView otherDevAddrLayout;
    @NonNull
    public final FormTipEditView otherDevidLayout;
    @NonNull
    public final LinearLayout otherInfoLayout;
    @NonNull
    public final FormTipEditView ownerLayout;
    @NonNull
    public final FormTipEditView productionDateLayout;
    @NonNull
    public final FormTipEditView productionNumberLayout;

    /**
     * The subclass in this document stores the item, sets its item dirty bit, notifies BR.item and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable InstalleVO Item);
    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }
    @NonNull
    public static AddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, hence the cast to this type.
        return (AddPointDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.velteria.installlibrary.R.layout.activity_add_point_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddPointDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPointDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return (AddPointDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.velteria.installlibrary.R.layout.activity_add_point_device, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_add_point_device instead of inflating a new one.
     */
    public static AddPointDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPointDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPointDeviceBinding)bind(bindingComponent, view, com.velteria.installlibrary.R.layout.activity_add_point_device);
    }
}
