/*
 * Holds typed references to the views of the item_point_detail_plan_layout layout and a bindable
 * PointPlanVo item, and provides static factories that inflate or bind that layout. Each inflate
 * or bind overload without a component argument forwards to the overload that takes
 * DataBindingUtil's default component. That overload calls ViewDataBinding.inflateInternal or bind
 * with the fixed layout id and casts the result to this type. A concrete subclass supplies the
 * resolved views through the constructor and implements setItem to push the item into the views.
 */
package com.velteria.patrol.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.R;
import com.velteria.patrol.vo.PointPlanVo;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PointDetailPlanBinding extends android.databinding.ViewDataBinding {
    /**
     * The bound item, null until setItem runs; getItem only reads it, and the subclass's setItem
     * is what writes it.
     */
    @android.databinding.Bindable
    protected PointPlanVo mItem;
    @NonNull
    public final android.widget.CheckBox checkboxSwitch;
    @NonNull
    public final TextViewPfScR cycleTv;
    @NonNull
    public final TextViewPfScR descriptionTv;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPfScR jobTv;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final RoundImageView memberImgview1;
    @NonNull
    public final TextViewPfScM nameTv;
    @NonNull
    public final LinearLayout patrolMemberLayout;
    @NonNull
    public final android.widget.ImageView rightArrowImgview;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the view
     * references are final, so each one is assigned here once and stays fixed for the life of the
     * binding.
     */
    protected PointDetailPlanBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkboxSwitch
        , TextViewPfScR cycleTv
        , TextViewPfScR descriptionTv
        , View dividerView
        , TextViewPfScR jobTv
        , android.widget.RelativeLayout leftLayout
        , RoundImageView memberImgview1
        , TextViewPfScM nameTv
        , LinearLayout patrolMemberLayout
        , android.widget.ImageView rightArrowImgview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.cycleTv = cycleTv;
        this.descriptionTv = descriptionTv;
        this.dividerView = dividerView;
        this.jobTv = jobTv;
        this.leftLayout = leftLayout;
        this.memberImgview1 = memberImgview1;
        this.nameTv = nameTv;
        this.patrolMemberLayout = patrolMemberLayout;
        this.rightArrowImgview = rightArrowImgview;
    }

    /**
     * Implementations store the item, which may be null, and schedule a rebind rather than
     * updating the views directly.
     */
    public abstract void setItem(@Nullable PointPlanVo Item);

    @Nullable
    public PointPlanVo getItem() {
        return mItem;
    }

    @NonNull
    public static PointDetailPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot mean the same as in LayoutInflater.inflate: with a non-null root
        // and false, the root only supplies layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointDetailPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (PointDetailPlanBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_point_detail_plan_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PointDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointDetailPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with a null root and attachToRoot false, so the returned view has no parent and
        // no parent-derived layout params.
        return (PointDetailPlanBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_point_detail_plan_layout, null, false, component);
    }

    public static PointDetailPlanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointDetailPlanBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from item_point_detail_plan_layout; a view from
        // another layout yields a different binding type or none.
        return (PointDetailPlanBinding)bind(component, view, R.layout.item_point_detail_plan_layout);
    }
}
