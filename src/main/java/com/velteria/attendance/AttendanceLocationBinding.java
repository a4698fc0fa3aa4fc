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
import com.velteria.attendance.vo.AttendanceSiteVo;

/**
 * Row of the site list: site name and a delete icon.
 */
public abstract class AttendanceLocationBinding extends ViewDataBinding {
    @Bindable
    protected com.velteria.attendance.vo.AttendanceSiteVo mItem;
    @NonNull
    public final ImageView deleteIv;

    protected AttendanceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIv = deleteIv;
    }

    public abstract void setItem(@Nullable com.velteria.attendance.vo.AttendanceSiteVo item);

    @Nullable
    public com.velteria.attendance.vo.AttendanceSiteVo getItem() {
        return mItem;
    }

    @NonNull
    public static AttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceLocationBinding>inflateInternal(inflater, R.layout.item_attendance_location_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceLocationBinding>inflateInternal(inflater, R.layout.item_attendance_location_layout, null, false, component);
    }

    public static AttendanceLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceLocationBinding) bind(component, view, R.layout.item_attendance_location_layout);
    }
}
