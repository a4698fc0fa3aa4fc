package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding of the attendance home screen: the pager of the punch/team/my tabs.
 */
public abstract class AttendanceManageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewpager;

    protected AttendanceManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static AttendanceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceManageBinding>inflateInternal(inflater, R.layout.activity_attendance_namage, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceManageBinding>inflateInternal(inflater, R.layout.activity_attendance_namage, null, false, component);
    }

    public static AttendanceManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceManageBinding) bind(component, view, R.layout.activity_attendance_namage);
    }
}
