/*
 * Gives typed access to the views of R.layout.activity_add_point_bind_point_other_ui and holds the
 * InstalleVO that feeds them. A caller gets an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a view already inflated from this layout. Both go through the
 * default binding component unless one is passed in. setItem is left to the subclass, which stores
 * the item and schedules the refresh of the form fields.
 */
package com.velteria.installlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.installlibrary.R;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.banner.BannerView;

public abstract class ActivityAddPointBindPointOtherUiBinding extends ViewDataBinding {
    /**
     * The six view fields are final and set once in the constructor from views the subclass has
     * already located. They are never reassigned, so callers may cache them.
     */
    @NonNull
    public final FormTipEditView gpsLayout;
    @NonNull
    public final FormTipEditView installePositionLayout;
    @NonNull
    public final FormTipEditView locationDescriptionLayout;
    @NonNull
    public final FormTipEditView locationTypeLayout;
    @NonNull
    public final BannerView pictureLayout;
    @NonNull
    public final FormTipEditView remarkLayout;
    /**
     * Holds the item last passed to setItem. getItem reads it, and so does the subclass when it
     * rebinds. It may be null, and then every bound field receives null.
     */
    @Bindable
    protected InstalleVO mItem;

    protected ActivityAddPointBindPointOtherUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormTipEditView gpsLayout, FormTipEditView installePositionLayout, FormTipEditView locationDescriptionLayout
        , FormTipEditView locationTypeLayout, BannerView pictureLayout, FormTipEditView remarkLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpsLayout = gpsLayout;
        this.installePositionLayout = installePositionLayout;
        this.locationDescriptionLayout = locationDescriptionLayout;
        this.locationTypeLayout = locationTypeLayout;
        this.pictureLayout = pictureLayout;
        this.remarkLayout = remarkLayout;
    }

    /**
     * The implementation assigns mItem, marks the item as dirty and requests a rebind, so the
     * views update on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable InstalleVO item);

    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityAddPointBindPointOtherUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPointBindPointOtherUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddPointBindPointOtherUiBinding>inflateInternal(inflater, R.layout.activity_add_point_bind_point_other_ui, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddPointBindPointOtherUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddPointBindPointOtherUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddPointBindPointOtherUiBinding>inflateInternal(inflater, R.layout.activity_add_point_bind_point_other_ui, null, false, component);
    }
    /**
     * The layout id is passed along so the given view is matched against this specific layout.
     */
    public static ActivityAddPointBindPointOtherUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddPointBindPointOtherUiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddPointBindPointOtherUiBinding)bind(component, view, R.layout.activity_add_point_bind_point_other_ui);
    }
}
