/*
 * Typed view holder for item_attendance_group_common2_layout. It exposes the same ifNeed, name,
 * title and icon views as the common1 row, plus a SyncHorizontalScrollView header guide and a
 * LinearLayout guide bar. Instances come from the inflate and bind factories. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.inflateInternal or bind. The protected constructor
 * only stores the views it is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velteria.attendance.R;
import com.velteria.viewfactory.views.SyncHorizontalScrollView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ItemAttendanceGroupCommon2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final SyncHorizontalScrollView headerGuide;

    @NonNull
    public final TextView ifNeed;

    @NonNull
    public final LinearLayout llGuideBar;

    @NonNull
    public final TextViewPfScR nameTv;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextViewPfScR titleName;

    /**
     * Six views arrive positionally in the order headerGuide, ifNeed, llGuideBar, nameTv,
     * rightIcon, titleName. Any change here must be mirrored in the subclass's super call, or a
     * field would get the wrong view.
     */
    protected ItemAttendanceGroupCommon2LayoutBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, SyncHorizontalScrollView headerGuide, TextView ifNeed,
                                                      LinearLayout llGuideBar, TextViewPfScR nameTv, ImageView rightIcon,
                                                      TextViewPfScR titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerGuide = headerGuide;
        this.ifNeed = ifNeed;
        this.llGuideBar = llGuideBar;
        this.nameTv = nameTv;
        this.rightIcon = rightIcon;
        this.titleName = titleName;
    }

    /**
     * root lends layout parameters, and the new row is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemAttendanceGroupCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that the three-argument inflate delegates to.
     */
    @Deprecated
    @NonNull
    public static ItemAttendanceGroupCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttendanceGroupCommon2LayoutBinding>inflateInternal(inflater, R.layout.item_attendance_group_common2_layout, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with null root and attachToRoot false, leaving the caller to place the
     * returned view.
     */
    @NonNull
    public static ItemAttendanceGroupCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflate with an explicit component, reached from the single-argument inflate.
     */
    @Deprecated
    @NonNull
    public static ItemAttendanceGroupCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemAttendanceGroupCommon2LayoutBinding>inflateInternal(inflater, R.layout.item_attendance_group_common2_layout, null, false, component);
    }

    /**
     * For a view already inflated from item_attendance_group_common2_layout, since the library
     * result is cast to this type.
     */
    public static ItemAttendanceGroupCommon2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttendanceGroupCommon2LayoutBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        return (ItemAttendanceGroupCommon2LayoutBinding) bind(component, view, R.layout.item_attendance_group_common2_layout);
    }
}
