/*
 * Gives typed access to the seven views of R.layout.installe_point_deviceinfo_layout and holds the
 * InstalleVO that the subclass renders into them. inflate builds a new view tree from the layout,
 * and bind wraps an existing view of that layout. Both default to the shared binding component.
 * setItem is abstract, and the implementation marks the item dirty so the next binding pass
 * rewrites the device texts and icon.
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

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.installlibrary.R;
import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class InstallePointDeviceinfoLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor. Some are filled from the item
     * during binding; others are only located and must be set by the caller.
     */
    @NonNull
    public final TextViewPfScL alterThresholdTv;
    @NonNull
    public final TextViewPfScL deviceModelTv;
    @NonNull
    public final TextViewPfScM deviceNameTv;
    @NonNull
    public final TextViewPfScL deviceTypeTv;
    @NonNull
    public final RoundImageView iconImgview;
    @NonNull
    public final TextViewPfScL proprietorTv;
    @NonNull
    public final TextViewPfScM statusTv;
    /**
     * Holds the item last given to setItem. It is null until one is set, and a null item leaves
     * every bound text null.
     */
    @Bindable
    protected InstalleVO mItem;

    protected InstallePointDeviceinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewPfScL alterThresholdTv, TextViewPfScL deviceModelTv, TextViewPfScM deviceNameTv
        , TextViewPfScL deviceTypeTv, RoundImageView iconImgview, TextViewPfScL proprietorTv
        , TextViewPfScM statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alterThresholdTv = alterThresholdTv;
        this.deviceModelTv = deviceModelTv;
        this.deviceNameTv = deviceNameTv;
        this.deviceTypeTv = deviceTypeTv;
        this.iconImgview = iconImgview;
        this.proprietorTv = proprietorTv;
        this.statusTv = statusTv;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setItem(@Nullable InstalleVO item);

    @Nullable
    public InstalleVO getItem() {
        return mItem;
    }

    @NonNull
    public static InstallePointDeviceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstallePointDeviceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InstallePointDeviceinfoLayoutBinding>inflateInternal(inflater, R.layout.installe_point_deviceinfo_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InstallePointDeviceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstallePointDeviceinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InstallePointDeviceinfoLayoutBinding>inflateInternal(inflater, R.layout.installe_point_deviceinfo_layout, null, false, component);
    }
    /**
     * The layout id is passed along so the view is matched against
     * installe_point_deviceinfo_layout.
     */
    public static InstallePointDeviceinfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstallePointDeviceinfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (InstallePointDeviceinfoLayoutBinding)bind(component, view, R.layout.installe_point_deviceinfo_layout);
    }
}
