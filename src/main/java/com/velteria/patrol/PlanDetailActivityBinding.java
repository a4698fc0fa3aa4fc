/*
 * Holds typed references to the views of activity_plan_detail_top_layout and offers static ways to
 * get such a holder, either by inflating that layout or by binding a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding with the fixed layout id.
 * PlanDetailActivityBindingImpl finds the views and hands them to the protected constructor, which
 * stores them in final fields for callers to read.
 */
package com.velteria.patrol;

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

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip2LView;

public abstract class PlanDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView contentList;

  @NonNull
  public final TextViewPfScR inspectTime;

  @NonNull
  public final Tip2LView personnelLayout;

  @NonNull
  public final RelativeLayout postLayout;

  @NonNull
  public final TextViewPfScR postTitleTv;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextViewPfScR tipLine1;

  @NonNull
  public final TextViewPfScR tipLine2;

  /**
   * Arguments arrive in the order the subclass casts them out of its bindings array, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PlanDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView contentList, TextViewPfScR inspectTime, Tip2LView personnelLayout,
      RelativeLayout postLayout, TextViewPfScR postTitleTv, ImageView rightArrowImgview,
      LinearLayout tipLayout, TextViewPfScR tipLine1, TextViewPfScR tipLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.inspectTime = inspectTime;
    this.personnelLayout = personnelLayout;
    this.postLayout = postLayout;
    this.postTitleTv = postTitleTv;
    this.rightArrowImgview = rightArrowImgview;
    this.tipLayout = tipLayout;
    this.tipLine1 = tipLine1;
    this.tipLine2 = tipLine2;
  }

  @NonNull
  public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under standard LayoutInflater rules, a non-null root with attachToRoot true adds the
    // inflated view to root, while a null root inflates it without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this only ever inflates activity_plan_detail_top_layout;
    // component may be null and is handed to the binding as is.
    return ViewDataBinding.<PlanDetailActivityBinding>inflateInternal(inflater, R.layout.activity_plan_detail_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<PlanDetailActivityBinding>inflateInternal(inflater, R.layout.activity_plan_detail_top_layout, null, false, component);
  }

  public static PlanDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_plan_detail_top_layout, since that
    // layout id is what ViewDataBinding is asked to bind.
    return (PlanDetailActivityBinding)bind(component, view, R.layout.activity_plan_detail_top_layout);
  }
}
