/*
 * Gives typed access to the sixteen views of the patrol task log chart layout, plus static ways to
 * get a binding for it. Callers either inflate the layout or wrap a view that already holds it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_patrol_task_log_chart_layout. The non-deprecated overloads first supply
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. The view fields
 * are final and are set once in the protected constructor, which
 * ActivityPatrolTaskLogChartLayoutBindingImpl calls after it has located each view.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.mikephil.charting.charts.LineChart;
import com.velteria.patrol.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ActivityPatrolTaskLogChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartLayout;

  @NonNull
  public final TextViewPfScR dayTv;

  @NonNull
  public final ImageView leftArrowImgview;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextViewPfScR monthTv;

  @NonNull
  public final LinearLayout patrolAbnormalCountLayout;

  @NonNull
  public final TextViewPfScM patrolAbnormalCountTv;

  @NonNull
  public final LinearLayout patrolCountLayout;

  @NonNull
  public final TextViewPfScM patrolCountTv;

  @NonNull
  public final LinearLayout patrolMissCountLayout;

  @NonNull
  public final TextViewPfScM patrolMissCountTv;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final TextViewPfScR selectedTimeTv;

  @NonNull
  public final TextViewPfScM timeTv;

  @NonNull
  public final TextViewPfScR weekTv;

  @NonNull
  public final TextViewPfScR yearTv;

  /**
   * Views arrive in alphabetical field order, not layout order. Several share a type: five
   * TextViewPfScR, four TextViewPfScM, four LinearLayout and two ImageView. A caller that swaps
   * two of them still compiles but fills the wrong fields.
   */
  protected ActivityPatrolTaskLogChartLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chartLayout, TextViewPfScR dayTv, ImageView leftArrowImgview,
      LinearLayout modelLayout, TextViewPfScR monthTv, LinearLayout patrolAbnormalCountLayout,
      TextViewPfScM patrolAbnormalCountTv, LinearLayout patrolCountLayout,
      TextViewPfScM patrolCountTv, LinearLayout patrolMissCountLayout,
      TextViewPfScM patrolMissCountTv, ImageView rightArrowImgview, TextViewPfScR selectedTimeTv,
      TextViewPfScM timeTv, TextViewPfScR weekTv, TextViewPfScR yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.dayTv = dayTv;
    this.leftArrowImgview = leftArrowImgview;
    this.modelLayout = modelLayout;
    this.monthTv = monthTv;
    this.patrolAbnormalCountLayout = patrolAbnormalCountLayout;
    this.patrolAbnormalCountTv = patrolAbnormalCountTv;
    this.patrolCountLayout = patrolCountLayout;
    this.patrolCountTv = patrolCountTv;
    this.patrolMissCountLayout = patrolMissCountLayout;
    this.patrolMissCountTv = patrolMissCountTv;
    this.rightArrowImgview = rightArrowImgview;
    this.selectedTimeTv = selectedTimeTv;
    this.timeTv = timeTv;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
  }

  /**
   * Delegates with the default binding component. The inflated view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityPatrolTaskLogChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single exit point for the three-argument form. The layout id is fixed here, so the returned
   * binding always describes this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityPatrolTaskLogChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolTaskLogChartLayoutBinding>inflateInternal(inflater, R.layout.activity_patrol_task_log_chart_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityPatrolTaskLogChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityPatrolTaskLogChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolTaskLogChartLayoutBinding>inflateInternal(inflater, R.layout.activity_patrol_task_log_chart_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPatrolTaskLogChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolTaskLogChartLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the same layout id as inflation, and the result is cast down to this
    // binding type.
    return (ActivityPatrolTaskLogChartLayoutBinding)bind(component, view, R.layout.activity_patrol_task_log_chart_layout);
  }
}
