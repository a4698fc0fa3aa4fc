/*
 * Holds typed references for item_point_plan_detail_layout, namely a name text view and a
 * swipeable list, and provides static factories for the holder. The inflate overloads without a
 * component pass DataBindingUtil's default component to deprecated twins that call ViewDataBinding
 * with the fixed layout id. The bind pair follows the same pattern for a view that is already
 * inflated.
 */
package com.velteria.patrol;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PointPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR nameTv;

  @NonNull
  public final SwipeRecyclerView planDetail;

  /**
   * Called by PointPlanDetailBindingImpl with the views cast from slots 1 and 2 of its bindings
   * array.
   */
  protected PointPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR nameTv, SwipeRecyclerView planDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.planDetail = planDetail;
  }

  @NonNull
  public static PointPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload here yields this layout and no other.
    return ViewDataBinding.<PointPlanDetailBinding>inflateInternal(inflater, R.layout.item_point_plan_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PointPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root unattached and without parent
    // layout params.
    return ViewDataBinding.<PointPlanDetailBinding>inflateInternal(inflater, R.layout.item_point_plan_detail_layout, null, false, component);
  }

  public static PointPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_point_plan_detail_layout.
    return (PointPlanDetailBinding)bind(component, view, R.layout.item_point_plan_detail_layout);
  }
}
