/*
 * Declares the typed binding for the activity_common_add_point_gu_link_device layout. It exposes
 * three FormTipEditView fields (channelNumLayout, linkDeviceLayout, loopNumLayout) and holds the
 * InstalleVO in mItem. The static inflate and bind methods pass that layout id to ViewDataBinding
 * and cast the result, leaving view mapping and setItem to a concrete subclass. getItem only
 * returns the stored reference.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Callers obtain instances through the static factories; the constructor is meant for the subclass
 * that supplies the views.
 */
public abstract class CommonAddPointGULinkDeviceBinding extends ViewDataBinding {
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView channelNumLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView linkDeviceLayout;
    @NonNull
public final com.velteria.viewfactory.views.FormTipEditView loopNumLayout;
    // Data fields for data, item
    @Bindable
    protected com.velteria.basecommonlibrary.vo.InstalleVO mItem;

    /**
     * Parameters are in alphabetical field order; a caller must pass the views in this order, or a
     * field receives the wrong view.
     */
    protected CommonAddPointGULinkDeviceBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , com.velteria.viewfactory.views.FormTipEditView channelNumLayout
            , com.velteria.viewfactory.views.FormTipEditView linkDeviceLayout
            , com.velteria.viewfactory.views.FormTipEditView loopNumLayout
            ) {
        // localFieldCount sets how many observed fields the superclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.channelNumLayout = channelNumLayout;
        this.linkDeviceLayout = linkDeviceLayout;
        this.loopNumLayout = loopNumLayout;
    }

    /**
     * Abstract: storing the item and scheduling a rebind are left to the concrete subclass.
     */
    public abstract void setItem(@Nullable com.velteria.basecommonlibrary.vo.InstalleVO Item);
    @Nullable
    public com.velteria.basecommonlibrary.vo.InstalleVO getItem() {
        // Returns the last stored item, or null if none was set.
        return mItem;
    }
    @NonNull
    public static CommonAddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonAddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and the cast expects it to be of
        // this type.
        return (CommonAddPointGULinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_gu_link_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonAddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonAddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommonAddPointGULinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_gu_link_device, null, false, bindingComponent);
    }

    /**
     * view must be the root of an activity_common_add_point_gu_link_device layout.
     */
    public static CommonAddPointGULinkDeviceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonAddPointGULinkDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommonAddPointGULinkDeviceBinding)bind(bindingComponent, view, R.layout.activity_common_add_point_gu_link_device);
    }
}
