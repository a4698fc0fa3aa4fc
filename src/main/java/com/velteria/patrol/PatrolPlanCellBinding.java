/*
 * Holds typed references to the views of the item_3title_patrol_plan_layout row together with the
 * Plan shown in it. A caller gets an instance in one of two ways: by inflating the layout through
 * an inflate overload, or by wrapping an already inflated row with bind. The caller then hands a
 * Plan to setItem, whose subclass implementation copies the Plan's values into the views on the
 * next rebind. Each overload without a binding component forwards to the one that takes it,
 * passing DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.Plan;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolPlanCellBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final TextViewPfScR cycleTv;
    @NonNull
    public final TextViewPfScR descriptionTv;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextViewPfScR jobTv;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RoundImageView memberImgview1;
    @NonNull
    public final TextViewPfScM nameTv;
    @NonNull
    public final LinearLayout patrolMemberLayout;
    @NonNull
    public final ImageView rightArrowImgview;
    /**
     * Stays null until setItem is called; it is marked bindable so a change can be announced under
     * the BR.item id.
     */
    @Bindable
    protected Plan mItem;

    /**
     * The views passed in are stored once in final fields, so each field refers to the same view
     * for the life of the binding.
     */
    protected PatrolPlanCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkboxSwitch, TextViewPfScR cycleTv, TextViewPfScR descriptionTv,
        View dividerView, TextViewPfScR jobTv, RelativeLayout leftLayout,
        RoundImageView memberImgview1, TextViewPfScM nameTv, LinearLayout patrolMemberLayout,
        ImageView rightArrowImgview) {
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
     * Implemented by the subclass, which stores the Plan and schedules the views to be refreshed
     * from it; null is accepted.
     */
    public abstract void setItem(@Nullable Plan item);

    @Nullable
    public Plan getItem() {
        return mItem;
    }

    @NonNull
    public static PatrolPlanCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_3title_patrol_plan_layout and returns the binding for its root. With
     * attachToRoot true the row is added to root; otherwise root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static PatrolPlanCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PatrolPlanCellBinding)ViewDataBinding.<PatrolPlanCellBinding>inflateInternal(inflater, R.layout.item_3title_patrol_plan_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PatrolPlanCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatrolPlanCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is passed, so the row is inflated detached and without layout parameters from
        // a container.
        return (PatrolPlanCellBinding)ViewDataBinding.<PatrolPlanCellBinding>inflateInternal(inflater, R.layout.item_3title_patrol_plan_layout, null, false, bindingComponent);
    }

    public static PatrolPlanCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolPlanCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_3title_patrol_plan_layout row, because the layout
        // id selects which binding is built for it.
        return (PatrolPlanCellBinding)bind(bindingComponent, view, R.layout.item_3title_patrol_plan_layout);
    }
}
