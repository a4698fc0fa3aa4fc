package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding;
import com.velteria.attendance.databinding.ItemAttendanceGroupCommon2LayoutBinding;

/**
 * Binding of the group editor: one included row per setting (each wrapped in a clickable frame that calls the screen's select... method) and the delete button.
 */
public abstract class AttendanceGroupSettingBinding extends ViewDataBinding {
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding explainLayout;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding groupNameLayout;
    @NonNull
    public final ItemAttendanceGroupCommon2LayoutBinding participantLayout;
    @NonNull
    public final ItemAttendanceGroupCommon2LayoutBinding principalLayout;
    @NonNull
    public final TextView removeGroup;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding scopeLayout;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding siteLayout;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding timeLayout;

    protected AttendanceGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemAttendanceGroupCommon1LayoutBinding explainLayout, ItemAttendanceGroupCommon1LayoutBinding groupNameLayout, ItemAttendanceGroupCommon2LayoutBinding participantLayout, ItemAttendanceGroupCommon2LayoutBinding principalLayout, TextView removeGroup, ItemAttendanceGroupCommon1LayoutBinding scopeLayout, ItemAttendanceGroupCommon1LayoutBinding siteLayout, ItemAttendanceGroupCommon1LayoutBinding timeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainLayout = explainLayout;
        this.groupNameLayout = groupNameLayout;
        this.participantLayout = participantLayout;
        this.principalLayout = principalLayout;
        this.removeGroup = removeGroup;
        this.scopeLayout = scopeLayout;
        this.siteLayout = siteLayout;
        this.timeLayout = timeLayout;
    }

    @NonNull
    public static AttendanceGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceGroupSettingBinding>inflateInternal(inflater, R.layout.activity_attendance_group_setting, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceGroupSettingBinding>inflateInternal(inflater, R.layout.activity_attendance_group_setting, null, false, component);
    }

    public static AttendanceGroupSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceGroupSettingBinding) bind(component, view, R.layout.activity_attendance_group_setting);
    }
}
