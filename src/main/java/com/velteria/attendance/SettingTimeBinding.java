/*
 * Declares the typed binding for the activity_setting_time layout: three nested
 * ItemAttendanceGroupCommon1LayoutBinding fields and a SwipeRecyclerView. The constructor
 * registers each nested binding as contained in this one. Each static inflate and bind factory
 * uses R.layout.activity_setting_time, and the short overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.attendance.databinding.ItemAttendanceGroupCommon1LayoutBinding;
import com.velteria.recyclerview.SwipeRecyclerView;

public abstract class SettingTimeBinding extends ViewDataBinding {
    /**
     * attendanceTime, closingTime and cutOffTime share one included-layout binding type; which is
     * which depends only on the bindings slot the subclass passes for each.
     */
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding attendanceTime;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding closingTime;
    @NonNull
    public final ItemAttendanceGroupCommon1LayoutBinding cutOffTime;
    @NonNull
    public final SwipeRecyclerView timeList;

    protected SettingTimeBinding(Object bindingComponent, View root, int localFieldCount, ItemAttendanceGroupCommon1LayoutBinding attendanceTime, ItemAttendanceGroupCommon1LayoutBinding closingTime, ItemAttendanceGroupCommon1LayoutBinding cutOffTime, SwipeRecyclerView timeList) {
        super(bindingComponent, root, localFieldCount);
        this.attendanceTime = attendanceTime;
        // Each included binding is registered right after it is assigned, so a rebind request from
        // the child is routed through this binding; timeList is a plain view and is not
        // registered.
        setContainedBinding(this.attendanceTime);
        this.closingTime = closingTime;
        setContainedBinding(this.closingTime);
        this.cutOffTime = cutOffTime;
        setContainedBinding(this.cutOffTime);
        this.timeList = timeList;
    }

    @NonNull
    public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingTimeBinding) inflateInternal(inflater, R.layout.activity_setting_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the root is returned detached.
        return (SettingTimeBinding) inflateInternal(inflater, R.layout.activity_setting_time, null, false, bindingComponent);
    }

    public static SettingTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static SettingTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_setting_time for the cast to this type to succeed.
        return (SettingTimeBinding) bind(bindingComponent, view, R.layout.activity_setting_time);
    }
}
