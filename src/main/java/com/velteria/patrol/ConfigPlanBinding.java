/*
 * Exposes the views of item_title_patrol_plan_layout as final fields, along with a bindable PlanVo
 * item. The views are a switch, several texts, a member image and a member area. Subclasses set
 * the views through the protected constructor and must implement setItem. getItem returns whatever
 * mItem holds, which is null if nothing has been stored. Static inflate and bind factories load or
 * attach to the layout, and the short overloads pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.PlanVo;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ConfigPlanBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final TextViewPfScR cycleTv;
    @NonNull
    public final TextViewPfScR descriptionTv;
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
    /**
     * Read by getItem. setItem is abstract, so how this field is written depends on the subclass.
     */
    @Bindable
    protected PlanVo mItem;

    protected ConfigPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxSwitch
        , TextViewPfScR cycleTv
        , TextViewPfScR descriptionTv
        , TextViewPfScR jobTv
        , RelativeLayout leftLayout
        , RoundImageView memberImgview1
        , TextViewPfScM nameTv
        , LinearLayout patrolMemberLayout
    ) {
        // The base class receives the component, the root and the number of observed local fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.cycleTv = cycleTv;
        this.descriptionTv = descriptionTv;
        this.jobTv = jobTv;
        this.leftLayout = leftLayout;
        this.memberImgview1 = memberImgview1;
        this.nameTv = nameTv;
        this.patrolMemberLayout = patrolMemberLayout;
    }
    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setItem(@Nullable PlanVo Item);
    @Nullable
    public PlanVo getItem() {
        return mItem;
    }
    @NonNull
    public static ConfigPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfigPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding ViewDataBinding produces for this layout. attachToRoot controls
        // whether the view joins root.
        return (ConfigPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_patrol_plan_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ConfigPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConfigPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attaching.
        return (ConfigPlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_patrol_plan_layout, null, false, component);
    }
    public static ConfigPlanBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (ConfigPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_title_patrol_plan_layout);
    }
}
