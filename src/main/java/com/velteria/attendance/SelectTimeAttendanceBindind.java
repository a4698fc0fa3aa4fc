/*
 * Declares the typed binding for the item_select_attendance_time_layout layout: one TextViewPfScR
 * view field plus a bindable SelectTimeVo item whose setter a subclass supplies. Each static
 * inflate and bind factory passes R.layout.item_select_attendance_time_layout on; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Callers set the item, and the subclass refreshes the text view from it.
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

import com.velteria.attendance.vo.SelectTimeVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectTimeAttendanceBindind extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR itemSelectTime;
    /**
     * Holds the value last passed to setItem; getItem and the subclass's binding pass both read
     * it, so it stays null until an item is set.
     */
    @Bindable
    protected SelectTimeVo mItem;

    protected SelectTimeAttendanceBindind(Object bindingComponent, View root, int localFieldCount, TextViewPfScR itemSelectTime) {
        super(bindingComponent, root, localFieldCount);
        this.itemSelectTime = itemSelectTime;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable SelectTimeVo item);

    @Nullable
    public SelectTimeVo getItem() {
        return mItem;
    }

    @NonNull
    public static SelectTimeAttendanceBindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SelectTimeAttendanceBindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id being mapped to a subclass of this class.
        return (SelectTimeAttendanceBindind) inflateInternal(inflater, R.layout.item_select_attendance_time_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectTimeAttendanceBindind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SelectTimeAttendanceBindind inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and no
        // parent layout params are applied.
        return (SelectTimeAttendanceBindind) inflateInternal(inflater, R.layout.item_select_attendance_time_layout, null, false, bindingComponent);
    }

    public static SelectTimeAttendanceBindind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static SelectTimeAttendanceBindind bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of item_select_attendance_time_layout, since that layout id
        // decides the binding type that is cast here.
        return (SelectTimeAttendanceBindind) bind(bindingComponent, view, R.layout.item_select_attendance_time_layout);
    }
}
