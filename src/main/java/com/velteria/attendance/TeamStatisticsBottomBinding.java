/*
 * Declares the Android data-binding contract for the item_team_statistivs_bottom_layout row:
 * public final references to seven of its views plus a bindable TeamDataVo item. Callers get an
 * instance through the static inflate or bind factories. These hand this layout's resource id to
 * ViewDataBinding and return the concrete subclass it supplies. The protected constructor fills
 * the view fields once, so holders read the views directly. The item is written only through the
 * abstract setItem and read back through getItem.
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

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.attendance.vo.TeamDataVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class TeamStatisticsBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR attendanceTime;
    @NonNull
    public final LinearLayout centerStatus;
    @NonNull
    public final ImageView rightImgview;
    @NonNull
    public final TextView statusImgview;
    @NonNull
    public final TextViewPfScR statusNameTv;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextViewPfScR userName;
    @Bindable
    protected TeamDataVo mItem;

    /**
     * Receives each view already located in the inflated hierarchy and stores it once; the fields
     * are final, so a binding instance stays tied to one view tree.
     */
    protected TeamStatisticsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewPfScR attendanceTime
            , LinearLayout centerStatus
            , ImageView rightImgview
            , TextView statusImgview
            , TextViewPfScR statusNameTv
            , CircleImageView userHead
            , TextViewPfScR userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceTime = attendanceTime;
        this.centerStatus = centerStatus;
        this.rightImgview = rightImgview;
        this.statusImgview = statusImgview;
        this.statusNameTv = statusNameTv;
        this.userHead = userHead;
        this.userName = userName;
    }

    public abstract void setItem(@Nullable TeamDataVo item);

    @Nullable
    public TeamDataVo getItem() {
        return mItem;
    }

    @NonNull
    public static TeamStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container until the caller adds it to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_bottom_layout, null, false, component);
    }

    @NonNull
    public static TeamStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeamStatisticsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_statistivs_bottom_layout, root, attachToRoot, component);
    }

    public static TeamStatisticsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamStatisticsBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the view came from this same
        // layout, because the lookup is keyed by the layout resource id.
        return (TeamStatisticsBottomBinding) bind(component, view, R.layout.item_team_statistivs_bottom_layout);
    }
}
