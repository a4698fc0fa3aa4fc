/*
 * Gives typed access to the four period labels and their container in the chart-selection layout
 * through Android Data Binding. Callers inflate or bind through the static methods, which all
 * target the same layout resource. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The fields are
 * final and set once by the constructor from the mapped views.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.statisticslibrary.R;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ActivityMonitorLogChartSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR dayTv;

  /**
   * The layout's root container, which holds the day, week, month and year labels.
   */
  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextViewPfScR monthTv;

  @NonNull
  public final TextViewPfScR weekTv;

  @NonNull
  public final TextViewPfScR yearTv;

  /**
   * Parameters follow alphabetical field order rather than layout order, so subclasses must pass
   * the views in this order.
   */
  protected ActivityMonitorLogChartSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPfScR dayTv, LinearLayout modelLayout, TextViewPfScR monthTv,
      TextViewPfScR weekTv, TextViewPfScR yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.modelLayout = modelLayout;
    this.monthTv = monthTv;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
  }

  @NonNull
  public static ActivityMonitorLogChartSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorLogChartSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityMonitorLogChartSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_log_chart_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorLogChartSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorLogChartSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMonitorLogChartSelectLayoutBinding>inflateInternal(inflater, R.layout.activity_monitor_log_chart_select_layout, null, false, component);
  }

  public static ActivityMonitorLogChartSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorLogChartSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast expects the view to come from this layout.
    return (ActivityMonitorLogChartSelectLayoutBinding)bind(component, view, R.layout.activity_monitor_log_chart_select_layout);
  }
}
