/*
 * Declares the data-binding contract for item_team_statistivs_top_layout, whose only public state
 * is a bindable TeamStatisticsTopVo item. No view fields are exposed, because its views are
 * reached by binding tags rather than ids. The static inflate and bind overloads pass this
 * layout's resource id to ViewDataBinding and cast the result to this type. The subclass's setItem
 * writes mItem and schedules the redraw.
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

import com.velteria.attendance.vo.TeamStatisticsTopVo;

public abstract class TeamStatisticsTopBinding extends ViewDataBinding {
    @Bindable
    protected TeamStatisticsTopVo mItem;

    protected TeamStatisticsTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TeamStatisticsTopVo item);

    @Nullable
    public TeamStatisticsTopVo getItem() {
        return mItem;
    }

    @NonNull
    public static TeamStatisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the row is built standalone and the caller adds it
        // to a container later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_top_layout, null, false, component);
    }

    @NonNull
    public static TeamStatisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_top_layout, root, attachToRoot, component);
    }

    public static TeamStatisticsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamStatisticsTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_team_statistivs_top_layout.
        return (TeamStatisticsTopBinding) bind(component, view, R.layout.item_team_statistivs_top_layout);
    }
}
