/*
 * Declares the typed handle for item_my_statistivs_day_bottom_layout, which holds two parallel
 * groups of views, Up and Down. Each group has a LinearLayout container and time, status, status
 * name, punch time and address views. Unlike the other bottom bindings it has no bindable variable
 * and no setItem, so all content goes through the twelve public final fields. The inflate and bind
 * factories pass the layout id to ViewDataBinding and cast the result. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class MyStatisticsDayBottomBinding extends ViewDataBinding {
    /**
     * Fields come in Up/Down pairs; the subclass fills each half of a pair from its own id slot.
     */
    @NonNull
    public final TextViewPfScR addressTvDown;
    @NonNull
    public final TextViewPfScR addressTvUp;
    @NonNull
    public final TextViewPfScR itemTimeDown;
    @NonNull
    public final TextViewPfScR itemTimeUp;
    @NonNull
    public final LinearLayout llDown;
    @NonNull
    public final LinearLayout llUp;
    @NonNull
    public final TextViewPfScR punchTimeTvDown;
    @NonNull
    public final TextViewPfScR punchTimeTvUp;
    @NonNull
    public final TextView statusImgviewDown;
    @NonNull
    public final TextView statusImgviewUp;
    @NonNull
    public final TextViewPfScR statusNameTvDown;
    @NonNull
    public final TextViewPfScR statusNameTvUp;

    /**
     * Twelve views in alphabetical field order, each already cast by the subclass from its slot in
     * the bindings array.
     */
    protected MyStatisticsDayBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR addressTvDown,
                                           TextViewPfScR addressTvUp, TextViewPfScR itemTimeDown, TextViewPfScR itemTimeUp,
                                           LinearLayout llDown, LinearLayout llUp, TextViewPfScR punchTimeTvDown,
                                           TextViewPfScR punchTimeTvUp, TextView statusImgviewDown, TextView statusImgviewUp,
                                           TextViewPfScR statusNameTvDown, TextViewPfScR statusNameTvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTvDown = addressTvDown;
        this.addressTvUp = addressTvUp;
        this.itemTimeDown = itemTimeDown;
        this.itemTimeUp = itemTimeUp;
        this.llDown = llDown;
        this.llUp = llUp;
        this.punchTimeTvDown = punchTimeTvDown;
        this.punchTimeTvUp = punchTimeTvUp;
        this.statusImgviewDown = statusImgviewDown;
        this.statusImgviewUp = statusImgviewUp;
        this.statusNameTvDown = statusNameTvDown;
        this.statusNameTvUp = statusNameTvUp;
    }

    @NonNull
    public static MyStatisticsDayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStatisticsDayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is of another type.
        return ((MyStatisticsDayBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_statistivs_day_bottom_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static MyStatisticsDayBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStatisticsDayBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ((MyStatisticsDayBottomBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_statistivs_day_bottom_layout, null, false, component)));
    }

    public static MyStatisticsDayBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStatisticsDayBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, using the layout id to pick the binding.
        return ((MyStatisticsDayBottomBinding) (bind(component, view, R.layout.item_my_statistivs_day_bottom_layout)));
    }
}
