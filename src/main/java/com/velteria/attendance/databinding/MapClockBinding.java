/*
 * Typed view holder for activity_map_clock_layout, exposing an AMap MapView, the clock TextView
 * and the reposition LinearLayout. Instances come from the inflate and bind factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.velteria.attendance.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.velteria.attendance.R;

public abstract class MapClockBinding extends ViewDataBinding {
    @NonNull
    public final MapView amapView;

    @NonNull
    public final TextView clockBut;

    @NonNull
    public final LinearLayout repositionLayout;

    /**
     * Views are passed positionally as amapView, clockBut, repositionLayout. The subclass's super
     * call depends on this order.
     */
    protected MapClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MapView amapView, TextView clockBut, LinearLayout repositionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amapView = amapView;
        this.clockBut = clockBut;
        this.repositionLayout = repositionLayout;
    }

    /**
     * root provides layout parameters, and the inflated view joins root only if attachToRoot is
     * true.
     */
    @NonNull
    public static MapClockBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapClockBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapClockBinding>inflateInternal(inflater, R.layout.activity_map_clock_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * its container.
     */
    @NonNull
    public static MapClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapClockBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return ViewDataBinding.<MapClockBinding>inflateInternal(inflater, R.layout.activity_map_clock_layout, null, false, component);
    }

    /**
     * The view must come from activity_map_clock_layout, since the library result is cast to this
     * type.
     */
    public static MapClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapClockBinding bind(@NonNull View view, @Nullable Object component) {
        return (MapClockBinding) bind(component, view, R.layout.activity_map_clock_layout);
    }
}
