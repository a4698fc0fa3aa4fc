/*
 * Declares the typed handle for item_my_hour_layout. It has five public final views (time,
 * highest, minimum and attendance text views plus a right-hand image) and a bindable MyWorkHourVo.
 * Every static inflate and bind method passes this layout id to ViewDataBinding and casts the
 * result to this type. The concrete subclass supplies setItem and resolves the views. The
 * overloads without a component argument forward to DataBindingUtil's default component.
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

import com.velteria.attendance.vo.MyWorkHourVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class MyHourBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR attendanceTime;
    @NonNull
    public final TextViewPfScR highestTv;
    @NonNull
    public final TextViewPfScR itemTime;
    @NonNull
    public final TextViewPfScR minimumTv;
    @NonNull
    public final ImageView rightImgview;
    @Bindable
    protected MyWorkHourVo mItem;

    /**
     * Called by the subclass with views already cast from its bindings array; the local field
     * count tells the base how many observables to track.
     */
    protected MyHourBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR attendanceTime,
                                  TextViewPfScR highestTv, TextViewPfScR itemTime, TextViewPfScR minimumTv, ImageView rightImgview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceTime = attendanceTime;
        this.highestTv = highestTv;
        this.itemTime = itemTime;
        this.minimumTv = minimumTv;
        this.rightImgview = rightImgview;
    }

    public abstract void setItem(@Nullable MyWorkHourVo vo);

    @Nullable
    public MyWorkHourVo getItem() {
        return mItem;
    }

    @NonNull
    public static MyHourBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHourBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the layout's binding; the cast throws ClassCastException if that
        // binding is of another type.
        return ((MyHourBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hour_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static MyHourBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyHourBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached.
        return ((MyHourBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_hour_layout, null, false, component)));
    }

    public static MyHourBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyHourBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_my_hour_layout; the layout id tells the library
        // which binding to build.
        return ((MyHourBottomBinding) (bind(component, view, R.layout.item_my_hour_layout)));
    }
}
