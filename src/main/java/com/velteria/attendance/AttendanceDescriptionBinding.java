package com.velteria.attendance;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.velteria.attendance.vo.GroupDescriptionVo;

/**
 * Row of the description list: title, content and a delete icon.
 */
public abstract class AttendanceDescriptionBinding extends ViewDataBinding {
    @Bindable
    protected com.velteria.attendance.vo.GroupDescriptionVo mItem;
    @NonNull
    public final ImageView deleteIv;

    protected AttendanceDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
    }

    public abstract void setItem(@Nullable com.velteria.attendance.vo.GroupDescriptionVo item);

    @Nullable
    public com.velteria.attendance.vo.GroupDescriptionVo getItem() {
        return mItem;
    }

    @NonNull
    public static AttendanceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceDescriptionBinding>inflateInternal(inflater, R.layout.item_attendance_description_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceDescriptionBinding>inflateInternal(inflater, R.layout.item_attendance_description_layout, null, false, component);
    }

    public static AttendanceDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceDescriptionBinding) bind(component, view, R.layout.item_attendance_description_layout);
    }
}
