package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velteria.recyclerview.SwipeRecyclerView;

/**
 * Binding of the description/site list screen: the list and its add button.
 */
public abstract class AttendanceExplainListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addExplain;
    @NonNull
    public final SwipeRecyclerView explainList;

    protected AttendanceExplainListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addExplain, SwipeRecyclerView explainList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addExplain = addExplain;
        this.explainList = explainList;
    }

    @NonNull
    public static AttendanceExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttendanceExplainListBinding>inflateInternal(inflater, R.layout.activity_attendance_explain, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceExplainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttendanceExplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AttendanceExplainListBinding>inflateInternal(inflater, R.layout.activity_attendance_explain, null, false, component);
    }

    public static AttendanceExplainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttendanceExplainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AttendanceExplainListBinding) bind(component, view, R.layout.activity_attendance_explain);
    }
}
