/*
 * Holds the single time text view and the bound SelectPeriodTimeVo for item_select_period_layout,
 * along with static factories that inflate or bind that layout through ViewDataBinding. A concrete
 * subclass implements setItem and refreshes the view, and getItem returns whatever was last set.
 */
package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.patrol.vo.SelectPeriodTimeVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectPeriodItemBindind extends ViewDataBinding {

    @NonNull
    public final TextViewPfScR itemSelectTime;
    /**
     * Null until setItem is first called on the subclass.
     */
    @Bindable
    protected SelectPeriodTimeVo mItem;

    /**
     * Keeps the one view the subclass looked up, and passes _localFieldCount through unchanged.
     */
    protected SelectPeriodItemBindind(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR itemSelectTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSelectTime = itemSelectTime;
    }

    public abstract void setItem(@Nullable SelectPeriodTimeVo item);

    @Nullable
    public SelectPeriodTimeVo getItem() {
        return mItem;
    }

    @NonNull
    public static SelectPeriodItemBindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPeriodItemBindind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectPeriodItemBindind>inflateInternal(inflater, R.layout.item_select_period_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPeriodItemBindind inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectPeriodItemBindind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectPeriodItemBindind>inflateInternal(inflater, R.layout.item_select_period_layout, null, false, component);
    }

    public static SelectPeriodItemBindind bind(@NonNull View view) {
        // The view must come from item_select_period_layout, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPeriodItemBindind bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns.
        return (SelectPeriodItemBindind)bind(component, view, R.layout.item_select_period_layout);
    }
}
