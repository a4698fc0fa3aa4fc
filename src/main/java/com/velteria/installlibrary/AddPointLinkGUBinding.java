/*
 * Declares the typed view holder for the activity_add_point_device_link_gu layout. It holds final
 * references to four form views, a button and a linear layout, plus the bound InstalleVO. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with that one
 * layout id. A concrete subclass fills the view fields through the protected constructor and
 * implements setItem, and getItem just returns the field that setItem writes.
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
import com.velteria.viewfactory.views.BtnPfScL;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class AddPointLinkGUBinding extends ViewDataBinding {


    /**
     * Bound item, written by the subclass's setItem and read when views are refreshed; null until
     * an item is set.
     */
    @Bindable
    protected InstalleVO mItem;
    @NonNull
    public final FormTipEditView gatewayChannelLayout;
    @NonNull
    public final FormTipEditView gatewayUitLayout;
    @NonNull
    public final FormTipEditView loopnumLayout;
    @NonNull
    public final BtnPfScL notLinkBtn;
    @NonNull
    public final FormTipEditView uitChannelLayout;
    @NonNull
    public final LinearLayout uitInfoLayout;
    /**
     * localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as
     * passed. A subclass must therefore hand them over in parameter order, since the types alone
     * cannot catch a swap between the FormTipEditView arguments.
     */
    protected AddPointLinkGUBinding(Object bindingComponent, View root, int localFieldCount, FormTipEditView gatewayChannelLayout, FormTipEditView gatewayUitLayout, FormTipEditView loopnumLayout, BtnPfScL notLinkBtn, FormTipEditView uitChannelLayout, LinearLayout uitInfoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.gatewayChannelLayout = gatewayChannelLayout;
        this.gatewayUitLayout = gatewayUitLayout;
        this.loopnumLayout = loopnumLayout;
        this.notLinkBtn = notLinkBtn;
        this.uitChannelLayout = uitChannelLayout;
        this.uitInfoLayout = uitInfoLayout;
    }
    public abstract void setItem(@Nullable InstalleVO item);

    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }

    /**
     * Supplies the default binding component, so both public inflate paths share the same
     * inflation code.
     */
    @NonNull
    public static AddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_point_device_link_gu, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static AddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddPointLinkGUBinding>inflateInternal(inflater, R.layout.activity_add_point_device_link_gu, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_add_point_device_link_gu; the cast assumes the
     * view really came from that layout.
     */
    public static AddPointLinkGUBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPointLinkGUBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPointLinkGUBinding) bind(bindingComponent, view, R.layout.activity_add_point_device_link_gu);
    }

}
