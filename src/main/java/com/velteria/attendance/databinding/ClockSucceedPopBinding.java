/*
 * Typed view holder for the clock_succeed_pop layout, exposing its address, close and punch-time
 * text views as final fields. Instances come from the static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand R.layout.clock_succeed_pop to ViewDataBinding.inflateInternal or bind.
 */
package com.velteria.attendance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.attendance.R;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ClockSucceedPopBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR addressTv;

    @NonNull
    public final TextViewPfScR closeBtn;

    @NonNull
    public final TextViewPfScR punchTimeTv;

    /**
     * A subclass supplies the views positionally in this order (address, close, punch time), so
     * reordering these parameters requires the same change at its super call.
     */
    protected ClockSucceedPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextViewPfScR addressTv, TextViewPfScR closeBtn, TextViewPfScR punchTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.closeBtn = closeBtn;
        this.punchTimeTv = punchTimeTv;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ClockSucceedPopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClockSucceedPopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClockSucceedPopBinding>inflateInternal(inflater, R.layout.clock_succeed_pop, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view itself.
     */
    @NonNull
    public static ClockSucceedPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClockSucceedPopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ClockSucceedPopBinding>inflateInternal(inflater, R.layout.clock_succeed_pop, null, false, component);
    }

    /**
     * Expects a view inflated from clock_succeed_pop, because the library bind result is cast to
     * this type.
     */
    public static ClockSucceedPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClockSucceedPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ClockSucceedPopBinding) bind(component, view, R.layout.clock_succeed_pop);
    }
}
