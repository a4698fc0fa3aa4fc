/*
 * Declares the binding type for the activity_common_enterprise_manage layout. It exposes that
 * layout's six form views as final fields and holds the bindable EnterpriseVO item, leaving
 * setItem to the implementing class. The static inflate methods inflate the layout and cast the
 * result to this type. The bind methods attach a binding to a view that has already been inflated
 * from the same layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommonUnitInfoManageBinding extends android.databinding.ViewDataBinding {
    /**
     * The bound enterprise. It is written by the subclass's setItem and read back by getItem, and
     * it may be null.
     */
    @Bindable
    protected com.velteria.basecommonlibrary.vo.EnterpriseVO mItem;
    /**
     * Stores each view in the field of the same name; _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass tracks.
     */
    protected CommonUnitInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velteria.viewfactory.views.FormTipEditView unitAddressDetailLayout
        , com.velteria.viewfactory.views.FormTipEditView unitAddressLayout
        , com.velteria.viewfactory.views.FormTipEditView unitDescriptionLayout
        , com.velteria.viewfactory.views.FormTipImg unitLogoLayout
        , com.velteria.viewfactory.views.FormTipEditView unitManagerLayout
        , com.velteria.viewfactory.views.FormTipEditView unitNameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unitAddressDetailLayout = unitAddressDetailLayout;
        this.unitAddressLayout = unitAddressLayout;
        this.unitDescriptionLayout = unitDescriptionLayout;
        this.unitLogoLayout = unitLogoLayout;
        this.unitManagerLayout = unitManagerLayout;
        this.unitNameLayout = unitNameLayout;
    }
    /**
     * Implementations store the item and schedule a rebind so the views reflect it.
     */
    public abstract void setItem(@Nullable com.velteria.basecommonlibrary.vo.EnterpriseVO Item);
    @Nullable
    public com.velteria.basecommonlibrary.vo.EnterpriseVO getItem() {
        return mItem;
    }
    @NonNull
    public final com.velteria.viewfactory.views.FormTipEditView unitAddressDetailLayout;
    @NonNull
    public final com.velteria.viewfactory.views.FormTipEditView unitAddressLayout;
    @NonNull
    public final com.velteria.viewfactory.views.FormTipEditView unitDescriptionLayout;
    @NonNull
    public final com.velteria.viewfactory.views.FormTipImg unitLogoLayout;
    @NonNull
    public final com.velteria.viewfactory.views.FormTipEditView unitManagerLayout;
    @NonNull
    public final com.velteria.viewfactory.views.FormTipEditView unitNameLayout;
    @NonNull
    public static CommonUnitInfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonUnitInfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id and builds the matching binding,
        // which is cast to this type.
        return (CommonUnitInfoManageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velteria.basecommonlibrary.R.layout.activity_common_enterprise_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonUnitInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommonUnitInfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (CommonUnitInfoManageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.velteria.basecommonlibrary.R.layout.activity_common_enterprise_manage, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout. It uses the default component.
     */
    public static CommonUnitInfoManageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonUnitInfoManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the view using this layout's resource id, then casts it to this
        // type.
        return (CommonUnitInfoManageBinding)bind(bindingComponent, view, com.velteria.basecommonlibrary.R.layout.activity_common_enterprise_manage);
    }
}
