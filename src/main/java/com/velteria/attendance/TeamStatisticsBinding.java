/*
 * Declares the typed binding for fragment_team_statistics_layout as twelve final view references
 * and no bindable variables. The fields include TextViewPfScR and TextViewPfScM text views, two
 * ImageViews, a LinearLayout, a RelativeLayout, a CircleImageView and a SwipeRecyclerView, each
 * set once by the constructor. Every static inflate and bind overload uses
 * R.layout.fragment_team_statistics_layout, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through these fields, since the
 * binding itself writes no values into them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class TeamStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR dayTv;
    @NonNull
    public final ImageView leftArrowImgview;
    @NonNull
    public final LinearLayout modelLayout;
    @NonNull
    public final TextViewPfScR monthTv;
    @NonNull
    public final ImageView rightArrowImgview;
    @NonNull
    public final SwipeRecyclerView statisitcGridview;
    @NonNull
    public final TextViewPfScM timeTv;
    @NonNull
    public final RelativeLayout topUser;
    @NonNull
    public final TextViewPfScR userGroup;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextViewPfScR userName;
    @NonNull
    public final TextViewPfScR weekTv;

    /**
     * Parameters follow the field names in alphabetical order, not their order in the layout; the
     * subclass takes each one from its numbered bindings slot.
     */
    protected TeamStatisticsBinding(Object bindingComponent, View root, int localFieldCount, TextViewPfScR dayTv, ImageView leftArrowImgview, LinearLayout modelLayout, TextViewPfScR monthTv, ImageView rightArrowImgview, SwipeRecyclerView statisitcGridview, TextViewPfScM timeTv, RelativeLayout topUser, TextViewPfScR userGroup, CircleImageView userHead, TextViewPfScR userName, TextViewPfScR weekTv) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.dayTv = dayTv;
        this.leftArrowImgview = leftArrowImgview;
        this.modelLayout = modelLayout;
        this.monthTv = monthTv;
        this.rightArrowImgview = rightArrowImgview;
        this.statisitcGridview = statisitcGridview;
        this.timeTv = timeTv;
        this.topUser = topUser;
        this.userGroup = userGroup;
        this.userHead = userHead;
        this.userName = userName;
        this.weekTv = weekTv;
    }

    @NonNull
    public static TeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds when this layout's binding class is a subclass of this type.
        return (TeamStatisticsBinding) inflateInternal(inflater, R.layout.fragment_team_statistics_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeamStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TeamStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return (TeamStatisticsBinding) inflateInternal(inflater, R.layout.fragment_team_statistics_layout, null, false, bindingComponent);
    }

    public static TeamStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static TeamStatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must be the root of this layout, or the cast to TeamStatisticsBinding
        // fails.
        return (TeamStatisticsBinding) bind(bindingComponent, view, R.layout.fragment_team_statistics_layout);
    }
}
