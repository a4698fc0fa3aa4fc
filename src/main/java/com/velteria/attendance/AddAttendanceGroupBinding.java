package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.viewfactory.views.FormTipEditView;

/**
 * Binding of the group name editor.
 */
public abstract class AddAttendanceGroupBinding extends ViewDataBinding {
    @NonNull
    public final FormTipEditView nameLayout;

    protected AddAttendanceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FormTipEditView nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
    }

    @NonNull
    public static AddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddAttendanceGroupBinding>inflateInternal(inflater, R.layout.activity_add_attendance_group, root, attachToRoot, component);
    }

    @NonNull
    public static AddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddAttendanceGroupBinding>inflateInternal(inflater, R.layout.activity_add_attendance_group, null, false, component);
    }

    public static AddAttendanceGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddAttendanceGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddAttendanceGroupBinding) bind(component, view, R.layout.activity_add_attendance_group);
    }
}
