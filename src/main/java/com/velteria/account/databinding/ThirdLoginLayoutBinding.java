package com.velteria.account.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import com.velteria.account.R;

/**
 * Binding for the third_login_layout layout. Each field is a view with an id in that layout.
 */
public abstract class ThirdLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tablayoutThirdLogin;

    protected ThirdLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tablayoutThirdLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayoutThirdLogin = tablayoutThirdLogin;
    }

    @NonNull
    public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThirdLoginLayoutBinding>inflateInternal(inflater, R.layout.third_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ThirdLoginLayoutBinding>inflateInternal(inflater, R.layout.third_login_layout, null, false, component);
    }

    public static ThirdLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThirdLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThirdLoginLayoutBinding)bind(component, view, R.layout.third_login_layout);
    }
}
