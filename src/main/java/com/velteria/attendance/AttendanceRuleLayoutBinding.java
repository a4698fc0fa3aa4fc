/*
 * Data-binding base for the attendance-rule list item layout. It exposes the views and the bound
 * AttendanceRuleVo, and leaves setItem abstract for AttendanceRuleLayoutBindingImpl. Every static
 * inflate and bind overload ends up at item_attendance_rule_layout, either with the default
 * DataBindingComponent or with one passed in.
 */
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

import com.velteria.attendance.vo.AttendanceRuleVo;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * @description：考勤规则layout绑定类
 */
public abstract class AttendanceRuleLayoutBinding extends ViewDataBinding{
    /**
     * Last item given to setItem, returned by getItem and read when the views are refreshed.
     */
    @Bindable
    protected AttendanceRuleVo mItem;
    /**
     * Shows the item's content text; the title goes to a separate, unexposed text view.
     */
    @NonNull
    public final TextViewPfScR contnet;
    /**
     * No expression is bound to this image, so callers set it up themselves.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * Receives view references already found in the inflated tree; _localFieldCount is how many
     * observable fields are tracked, zero for this layout.
     */
    protected AttendanceRuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                     , TextViewPfScR contnet
            , ImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contnet = contnet;
        this.ivRight = ivRight;
    }
    /**
     * Implementations store the item and schedule a rebind; a null item clears both texts.
     */
    public abstract void setItem(@Nullable AttendanceRuleVo item);
    @Nullable
    public AttendanceRuleVo getItem() {
        return mItem;
    }

    @NonNull
    public static AttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return (AttendanceRuleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_rule_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttendanceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view gets no parent layout params and is not attached anywhere.
        return (AttendanceRuleLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_attendance_rule_layout, null, false, component);
    }

    public static AttendanceRuleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttendanceRuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that was already inflated instead of creating a new one.
        return (AttendanceRuleLayoutBinding)bind(component, view, R.layout.item_attendance_rule_layout);
    }
}
