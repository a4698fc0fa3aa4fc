/*
 * Base type for the linked-device form layout, holding one nullable InstalleVO item and three
 * FormTipEditView fields, with setItem left to a subclass. Every static inflate and bind overload
 * targets activity_add_point_gu_link_device; the short ones supply DataBindingUtil's default
 * component and the full ones cast the ViewDataBinding they get back.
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

import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class AddPointGULinkDeviceBinding extends ViewDataBinding {

    /**
     * The three views are stored in the order given, so callers must pass channel, linked-device
     * and loop views in exactly this order.
     */
    protected AddPointGULinkDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormTipEditView channelNumLayout, FormTipEditView linkDeviceLayout, FormTipEditView loopNumLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelNumLayout = channelNumLayout;
        this.linkDeviceLayout = linkDeviceLayout;
        this.loopNumLayout = loopNumLayout;
    }
    @Bindable
    protected InstalleVO mItem;
    @NonNull
    public final FormTipEditView channelNumLayout;
    @NonNull
    public final FormTipEditView linkDeviceLayout;
    @NonNull
    public final FormTipEditView loopNumLayout;

    /**
     * The subclass in this document stores the item, sets its item dirty bit and requests a
     * rebind.
     */
    public abstract void setItem(@Nullable InstalleVO Item);
    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }
    @NonNull
    public static AddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddPointGULinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.velteria.installlibrary.R.layout.activity_add_point_gu_link_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPointGULinkDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view to a hierarchy
        // itself.
        return (AddPointGULinkDeviceBinding)ViewDataBinding.inflateInternal(inflater, com.velteria.installlibrary.R.layout.activity_add_point_gu_link_device, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_add_point_gu_link_device instead of inflating a
     * new one.
     */
    public static AddPointGULinkDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPointGULinkDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPointGULinkDeviceBinding)bind(bindingComponent, view, com.velteria.installlibrary.R.layout.activity_add_point_gu_link_device);
    }
}
