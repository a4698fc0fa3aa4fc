package com.velteria.basecommonlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.R;
import com.velteria.viewfactory.views.SnapView;

/**
 * Binding for select_device_filter_layout. It holds the left, middle and right SnapView filter
 * areas.
 */
public abstract class SelectDeviceFilterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SnapView leftFilterLayout;
    @NonNull
    public final SnapView middleFilterLayout;
    @NonNull
    public final SnapView rightFilterLayout;

    protected SelectDeviceFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SnapView leftFilterLayout, SnapView middleFilterLayout, SnapView rightFilterLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFilterLayout = leftFilterLayout;
        this.middleFilterLayout = middleFilterLayout;
        this.rightFilterLayout = rightFilterLayout;
    }

    @NonNull
    public static SelectDeviceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectDeviceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectDeviceFilterLayoutBinding>inflateInternal(inflater, R.layout.select_device_filter_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SelectDeviceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectDeviceFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a container are not
        // applied.
        return ViewDataBinding.<SelectDeviceFilterLayoutBinding>inflateInternal(inflater, R.layout.select_device_filter_layout, null, false, component);
    }
    public static SelectDeviceFilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectDeviceFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of select_device_filter_layout.
        return (SelectDeviceFilterLayoutBinding)bind(component, view, R.layout.select_device_filter_layout);
    }
}
