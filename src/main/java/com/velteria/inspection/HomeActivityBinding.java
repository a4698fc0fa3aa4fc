package com.velteria.inspection;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.solrelio.ecsp.uibase.view.NoScrollViewPager;

/**
 * Binding for the activity_home layout. Each field is a view with an id in that layout.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tablayoutNavigation;

    @NonNull
    public final View viewTabLine;

    @NonNull
    public final NoScrollViewPager viewpagerHome;

    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tablayoutNavigation, View viewTabLine, NoScrollViewPager viewpagerHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayoutNavigation = tablayoutNavigation;
        this.viewTabLine = viewTabLine;
        this.viewpagerHome = viewpagerHome;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static HomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
    }
}
