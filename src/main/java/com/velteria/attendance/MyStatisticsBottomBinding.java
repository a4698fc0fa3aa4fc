/*
 * Declares the typed handle for item_my_statistivs_bottom_layout. It holds six public final views:
 * time and attendance texts, a centre status LinearLayout, a status TextView, a status name text
 * and a right image. It also holds a bindable PunchTheClockVo. Callers get an instance through the
 * inflate or bind factories, which pass the layout id to ViewDataBinding and cast the result. The
 * subclass builds the view array and implements setItem. Overloads without a component forward to
 * DataBindingUtil's default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velteria.attendance.vo.PunchTheClockVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class MyStatisticsBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR attendanceTime;
    @NonNull
    public final LinearLayout centerStatus;
    @NonNull
    public final TextViewPfScR itemTime;
    @NonNull
    public final ImageView rightImgview;
    @NonNull
    public final TextView statusImgview;
    @NonNull
    public final TextViewPfScR statusNameTv;
    @Bindable
    protected PunchTheClockVo mItem;

    /**
     * The base constructor receives the root and local field count; the views arrive already
     * resolved and cast by the subclass.
     */
    protected MyStatisticsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR attendanceTime,
                                        LinearLayout centerStatus, TextViewPfScR itemTime, ImageView rightImgview,
                                        TextView statusImgview, TextViewPfScR statusNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceTime = attendanceTime;
        this.centerStatus = centerStatus;
        this.itemTime = itemTime;
        this.rightImgview = rightImgview;
        this.statusImgview = statusImgview;
        this.statusNameTv = statusNameTv;
    }

    /**
     * Implemented by the subclass, which decides whether storing the item also schedules a rebind.
     */
    public abstract void setItem(@Nullable PunchTheClockVo vo);

    @Nullable
    public PunchTheClockVo getItem() {
        return mItem;
    }

    @NonNull
    public static MyStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast throws
        // ClassCastException if that binding is of another type.
        return ((MyStatisticsBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_statistivs_bottom_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static MyStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // parent layout params.
        return ((MyStatisticsBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_statistivs_bottom_layout, null, false, component)));
    }

    public static MyStatisticsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStatisticsBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id identifies which binding
        // to build for it.
        return ((MyStatisticsBottomBinding) (bind(component, view, R.layout.item_my_statistivs_bottom_layout)));
    }
}
