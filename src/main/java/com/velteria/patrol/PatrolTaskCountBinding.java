/*
 * Ties the activity_patrol_task_count_layout layout to typed references: two included layout
 * bindings, two linear layouts, a tip text view, a swipe recycler view and one bindable
 * InspectionEs item. Callers get an instance only through the static inflate and bind factories,
 * which all end in ViewDataBinding.inflateInternal or bind with this layout id. A concrete
 * subclass supplies setItem and the binding behaviour. The constructor registers both included
 * bindings as contained children, so this binding can drive their invalidation, lifecycle and
 * pending bindings.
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
import android.widget.LinearLayout;

import com.velteria.patrol.databinding.ActivityPatrolTaskLogChartLayoutBinding;
import com.velteria.patrol.databinding.ActivityPatrolTaskLogTopLayoutBinding;
import com.velteria.patrol.vo.InspectionEs;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class PatrolTaskCountBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPatrolTaskLogChartLayoutBinding includeTaskCountChartLayout;

  @NonNull
  public final ActivityPatrolTaskLogTopLayoutBinding includeTaskCountLayout;

  @NonNull
  public final LinearLayout patrolRecordLayout;

  @NonNull
  public final TextViewPfScM patrolRecordTip;

  @NonNull
  public final LinearLayout recordUiLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Backing field for getItem; only the subclass's setItem writes it.
   */
  @Bindable
  protected InspectionEs mItem;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its table of observed local
   * fields from it.
   */
  protected PatrolTaskCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPatrolTaskLogChartLayoutBinding includeTaskCountChartLayout,
      ActivityPatrolTaskLogTopLayoutBinding includeTaskCountLayout,
      LinearLayout patrolRecordLayout, TextViewPfScM patrolRecordTip, LinearLayout recordUiLayout,
      SwipeRecyclerView swipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTaskCountChartLayout = includeTaskCountChartLayout;
    // Marks the chart include as a child of this binding; without it the include would not be tied
    // to this parent.
    setContainedBinding(this.includeTaskCountChartLayout);
    this.includeTaskCountLayout = includeTaskCountLayout;
    setContainedBinding(this.includeTaskCountLayout);
    this.patrolRecordLayout = patrolRecordLayout;
    this.patrolRecordTip = patrolRecordTip;
    this.recordUiLayout = recordUiLayout;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  /**
   * Abstract so the concrete binding decides how an assigned item affects its pending work.
   */
  public abstract void setItem(@Nullable InspectionEs item);

  @Nullable
  public InspectionEs getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the view is returned unattached.
    return ViewDataBinding.<PatrolTaskCountBinding>inflateInternal(inflater, R.layout.activity_patrol_task_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolTaskCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overload with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built without parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<PatrolTaskCountBinding>inflateInternal(inflater, R.layout.activity_patrol_task_count_layout, null, false, component);
  }

  public static PatrolTaskCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolTaskCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build this binding for an existing view; the cast assumes the view
    // came from this layout.
    return (PatrolTaskCountBinding)bind(component, view, R.layout.activity_patrol_task_count_layout);
  }
}
