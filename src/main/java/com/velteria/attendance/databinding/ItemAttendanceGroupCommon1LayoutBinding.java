/*
 * Typed view holder for item_attendance_group_common1_layout, exposing four views: the ifNeed
 * text, the name and title text views, and the right icon. Callers get an instance from inflate or
 * bind. The short overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or bind. A
 * subclass finds the views and hands them to the protected constructor, which only stores them.
 */
package com.velteria.attendance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velteria.attendance.R;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemAttendanceGroupCommon1LayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView ifNeed;

    @NonNull
    public final TextViewPfScR nameTv;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextViewPfScR titleName;

    /**
     * The views arrive positionally as ifNeed, nameTv, rightIcon, titleName. The subclass's super
     * call must use this exact order, or fields would receive the wrong views or fail their casts.
     */
    protected ItemAttendanceGroupCommon1LayoutBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TextView ifNeed, TextViewPfScR nameTv, ImageView rightIcon,
                                                      TextViewPfScR titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifNeed = ifNeed;
        this.nameTv = nameTv;
        this.rightIcon = rightIcon;
        this.titleName = titleName;
    }

    /**
     * root supplies layout parameters for the inflated row, and attachToRoot decides whether the
     * row is also added to root.
     */
    @NonNull
    public static ItemAttendanceGroupCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAttendanceGroupCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttendanceGroupCommon1LayoutBinding>inflateInternal(inflater, R.layout.item_attendance_group_common1_layout, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the returned root has no parent layout parameters
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ItemAttendanceGroupCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with root null and attachToRoot false, but with an
     * explicit component.
     */
    @Deprecated
    @NonNull
    public static ItemAttendanceGroupCommon1LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemAttendanceGroupCommon1LayoutBinding>inflateInternal(inflater, R.layout.item_attendance_group_common1_layout, null, false, component);
    }

    /**
     * The view must come from item_attendance_group_common1_layout, because the library result is
     * cast straight to this type.
     */
    public static ItemAttendanceGroupCommon1LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttendanceGroupCommon1LayoutBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        return (ItemAttendanceGroupCommon1LayoutBinding) bind(component, view, R.layout.item_attendance_group_common1_layout);
    }
}
