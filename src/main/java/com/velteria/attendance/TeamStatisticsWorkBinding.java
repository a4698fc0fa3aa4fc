/*
 * Declares the data-binding contract for item_team_statistivs_work_layout. It exposes six
 * id-bearing views as public final fields and no bindable variable. The protected constructor
 * receives the views already resolved from the inflated tree. The static inflate and bind
 * overloads forward to ViewDataBinding with this layout's resource id. With no variable declared,
 * content reaches these views only through the fields.
 */
package com.velteria.attendance;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class TeamStatisticsWorkBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR attendanceTime;
    @NonNull
    public final TextViewPfScR highestTv;
    @NonNull
    public final TextViewPfScR minimumTv;
    @NonNull
    public final ImageView rightImgview;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextViewPfScR userName;

    /**
     * Argument order differs from the id slots: the subclass passes slot 5 as attendanceTime, 3 as
     * highestTv, 4 as minimumTv, 6 as rightImgview, 1 as userHead and 2 as userName.
     */
    protected TeamStatisticsWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewPfScR attendanceTime
            , TextViewPfScR highestTv
            , TextViewPfScR minimumTv
            , ImageView rightImgview
            , CircleImageView userHead
            , TextViewPfScR userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceTime = attendanceTime;
        this.highestTv = highestTv;
        this.minimumTv = minimumTv;
        this.rightImgview = rightImgview;
        this.userHead = userHead;
        this.userName = userName;
    }

    @NonNull
    public static TeamStatisticsWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; container layout params apply only once the root is
        // added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_work_layout, null, false, component);
    }

    @NonNull
    public static TeamStatisticsWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_work_layout, root, attachToRoot, component);
    }

    public static TeamStatisticsWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamStatisticsWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this same layout; otherwise the cast to
        // TeamStatisticsWorkBinding fails.
        return (TeamStatisticsWorkBinding) bind(component, view, R.layout.item_team_statistivs_work_layout);
    }
}
