/*
 * Declares the typed view fields for item_2line_plan_layout and the static entry points that
 * produce a binding for it. The protected constructor passes the component, root and local field
 * count to ViewDataBinding and then stores the seven views it is given; a concrete subclass
 * supplies those views. The inflate overloads build the view tree from the layout, and the bind
 * overloads wrap a view that already exists. The shorter forms of each fill in DataBindingUtil's
 * default component.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Tip2LinePlanBinding extends ViewDataBinding {
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR endDateTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR startDateTv;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipEndTv;
    @NonNull
    public final android.widget.LinearLayout tipLayout;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipLine1;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipLine2;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR tipStartTv;
    /**
     * The views arrive in alphabetical field order, not layout order; every one except tipLayout
     * has the same type, so passing two of them swapped would still compile.
     */
    protected Tip2LinePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velteria.viewfactory.views.TextViewPfScR endDateTv
        , com.velteria.viewfactory.views.TextViewPfScR startDateTv
        , com.velteria.viewfactory.views.TextViewPfScR tipEndTv
        , android.widget.LinearLayout tipLayout
        , com.velteria.viewfactory.views.TextViewPfScR tipLine1
        , com.velteria.viewfactory.views.TextViewPfScR tipLine2
        , com.velteria.viewfactory.views.TextViewPfScR tipStartTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endDateTv = endDateTv;
        this.startDateTv = startDateTv;
        this.tipEndTv = tipEndTv;
        this.tipLayout = tipLayout;
        this.tipLine1 = tipLine1;
        this.tipLine2 = tipLine2;
        this.tipStartTv = tipStartTv;
    }
    @NonNull
    public static Tip2LinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Tip2LinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Tip2LinePlanBinding>inflateInternal(inflater, R.layout.item_2line_plan_layout, root, attachToRoot, component);
    }
    @NonNull
    public static Tip2LinePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload it calls uses a null root and
        // attachToRoot false, so the new view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Tip2LinePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<Tip2LinePlanBinding>inflateInternal(inflater, R.layout.item_2line_plan_layout, null, false, component);
    }
    public static Tip2LinePlanBinding bind(@NonNull View view) {
        // Expects a view inflated from item_2line_plan_layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Tip2LinePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (Tip2LinePlanBinding)bind(component, view, R.layout.item_2line_plan_layout);
    }
}
