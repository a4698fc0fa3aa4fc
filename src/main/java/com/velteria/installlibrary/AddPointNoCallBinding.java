/*
 * Declares the typed view holder for the activity_add_point_no_cal layout. It holds five form
 * views (GPS, install position, location description, location type and remark), a BannerView for
 * pictures, and the bound InstalleVO. The static inflate and bind overloads all resolve through
 * ViewDataBinding with that single layout id. A concrete subclass supplies the views through the
 * protected constructor and implements setItem.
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
import com.velteria.viewfactory.views.banner.BannerView;

public abstract class AddPointNoCallBinding extends ViewDataBinding {


    /**
     * Bound item, written by the subclass's setItem and returned by getItem; null until set.
     */
    @Bindable
    protected InstalleVO mItem;
    @NonNull
    public final FormTipEditView gpsLayout;
    @NonNull
    public final FormTipEditView installePositionLayout;
    @NonNull
    public final FormTipEditView locationDescriptionLayout;
    @NonNull
    public final FormTipEditView locationTypeLayout;
    /**
     * Held for callers to drive directly, since the bound item writes nothing to it.
     */
    @NonNull
    public final BannerView pictureLayout;
    @NonNull
    public final FormTipEditView remarkLayout;
    /**
     * Views are stored in parameter order. Four of them share the FormTipEditView type, so a
     * swapped argument would compile and show the wrong text in the wrong field.
     */
    protected AddPointNoCallBinding(Object bindingComponent, View root, int localFieldCount, FormTipEditView gpsLayout, FormTipEditView installePositionLayout, FormTipEditView locationDescriptionLayout, FormTipEditView locationTypeLayout, BannerView pictureLayout, FormTipEditView remarkLayout) {
        super(bindingComponent, root, localFieldCount);
        this.gpsLayout = gpsLayout;
        this.installePositionLayout = installePositionLayout;
        this.locationDescriptionLayout = locationDescriptionLayout;
        this.locationTypeLayout = locationTypeLayout;
        this.pictureLayout = pictureLayout;
        this.remarkLayout = remarkLayout;
    }
    public abstract void setItem(@Nullable InstalleVO item);

    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }

    /**
     * Falls back to the default binding component and shares the inflation code with the explicit
     * overload.
     */
    @NonNull
    public static AddPointNoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddPointNoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_point_no_cal, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, leaving placement of the root to the caller.
     */
    @NonNull
    public static AddPointNoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddPointNoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AddPointNoCallBinding>inflateInternal(inflater, R.layout.activity_add_point_no_cal, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view and assumes it came from activity_add_point_no_cal.
     */
    public static AddPointNoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPointNoCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AddPointNoCallBinding) bind(bindingComponent, view, R.layout.activity_add_point_no_cal);
    }

}
