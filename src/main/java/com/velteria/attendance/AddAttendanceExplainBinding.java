package com.velteria.attendance;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.attendance.vo.GroupDescriptionVo;
import com.velteria.viewfactory.views.FormTipEditView;

/**
 * Binding of the description editor: title and content fields, filled from the bound item.
 */
public abstract class AddAttendanceExplainBinding extends ViewDataBinding {
    @Bindable
    protected com.velteria.attendance.vo.GroupDescriptionVo mItem;
    @NonNull
    public final FormTipEditView contentLayout;
    @NonNull
    public final FormTipEditView nameLayout;

    protected AddAttendanceExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, FormTipEditView contentLayout, FormTipEditView nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameLayout = nameLayout;
    }

    public abstract void setItem(@Nullable com.velteria.attendance.vo.GroupDescriptionVo item);

    @Nullable
    public com.velteria.attendance.vo.GroupDescriptionVo getItem() {
        return mItem;
    }

    @NonNull
    public static AddAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddAttendanceExplainBinding>inflateInternal(inflater, R.layout.activity_add_attendance_explain, root, attachToRoot, component);
    }

    @NonNull
    public static AddAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddAttendanceExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddAttendanceExplainBinding>inflateInternal(inflater, R.layout.activity_add_attendance_explain, null, false, component);
    }

    public static AddAttendanceExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddAttendanceExplainBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddAttendanceExplainBinding) bind(component, view, R.layout.activity_add_attendance_explain);
    }
}
