package com.velteria.basecommonlibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.R;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Binding for item_person_manage_top_center_layout. It declares no variables, so it only exposes
 * nameTv and bottomLine to the caller.
 */
public abstract class ItemPersonManageTopCenterLayoutBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextViewPfScM nameTv;

    protected ItemPersonManageTopCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomLine, TextViewPfScM nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.nameTv = nameTv;
    }

    /**
     * Uses the default binding component. With a null root and attachToRoot false, the view tree
     * is returned unattached.
     */
    @NonNull
    public static ItemPersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonManageTopCenterLayoutBinding>inflateInternal(inflater, R.layout.item_person_manage_top_center_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonManageTopCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPersonManageTopCenterLayoutBinding>inflateInternal(inflater, R.layout.item_person_manage_top_center_layout, null, false, component);
    }
    /**
     * view must be the root inflated from item_person_manage_top_center_layout, so the lookup
     * finds a binding of this type.
     */
    public static ItemPersonManageTopCenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonManageTopCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonManageTopCenterLayoutBinding)bind(component, view, R.layout.item_person_manage_top_center_layout);
    }
}
