package com.velteria.basecommonlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.R;

/**
 * Binding for person_manage_top_center_layout. It exposes the TabLayout with id
 * tablayout_navigation.
 */
public abstract class PersonManageTopCenterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tablayoutNavigation;

    protected PersonManageTopCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tablayoutNavigation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayoutNavigation = tablayoutNavigation;
    }

    @NonNull
    public static PersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonManageTopCenterLayoutBinding>inflateInternal(inflater, R.layout.person_manage_top_center_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so layout params from a container are not
        // applied.
        return ViewDataBinding.<PersonManageTopCenterLayoutBinding>inflateInternal(inflater, R.layout.person_manage_top_center_layout, null, false, component);
    }
    public static PersonManageTopCenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonManageTopCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of person_manage_top_center_layout, not an arbitrary view.
        return (PersonManageTopCenterLayoutBinding)bind(component, view, R.layout.person_manage_top_center_layout);
    }
}
