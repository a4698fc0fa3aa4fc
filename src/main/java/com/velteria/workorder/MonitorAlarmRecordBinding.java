/*
 * Abstract binding for item_monitor_event_layout. It exposes five views: three TextViewPfScR
 * texts, a status TextView and a right-arrow ImageView. It also carries the bindable
 * MonitorAlarmRecord. The inflate and bind factories all pass R.layout.item_monitor_event_layout
 * to ViewDataBinding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass maps the views and writes the record's
 * status and reason into them.
 */
package com.velteria.workorder;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.vo.MonitorAlarmRecord;

/**
 * Every view field is final and set once in the constructor, from slots chosen by the subclass.
 */
public abstract class MonitorAlarmRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextViewPfScR monitorEventDealResultTv;

  @NonNull
  public final TextView monitorEventStatusImgview;

  @NonNull
  public final TextViewPfScR monitorReasonTv;

  @NonNull
  public final TextViewPfScR monitorStatusNameTv;

  @NonNull
  public final ImageView rightArrowImgview;

  /**
   * Read by getItem and by the subclass's executeBindings; it is written only through setItem.
   */
  @Bindable
  protected MonitorAlarmRecord mItem;

  /**
   * The argument order here must match the order in which the subclass passes its bindings slots.
   */
  protected MonitorAlarmRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewPfScR monitorEventDealResultTv, TextView monitorEventStatusImgview,
      TextViewPfScR monitorReasonTv, TextViewPfScR monitorStatusNameTv, ImageView rightArrowImgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitorEventDealResultTv = monitorEventDealResultTv;
    this.monitorEventStatusImgview = monitorEventStatusImgview;
    this.monitorReasonTv = monitorReasonTv;
    this.monitorStatusNameTv = monitorStatusNameTv;
    this.rightArrowImgview = rightArrowImgview;
  }

  public abstract void setItem(@Nullable MonitorAlarmRecord item);

  @Nullable
  public MonitorAlarmRecord getItem() {
    return mItem;
  }

  /**
   * Uses the default component, and attaches the view to root only if attachToRoot is true.
   */
  @NonNull
  public static MonitorAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MonitorAlarmRecordBinding>inflateInternal(inflater, R.layout.item_monitor_event_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static MonitorAlarmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MonitorAlarmRecordBinding>inflateInternal(inflater, R.layout.item_monitor_event_layout, null, false, bindingComponent);
  }

  /**
   * The view must carry the "layout/item_monitor_event_layout_0" tag, or the mapper throws.
   */
  public static MonitorAlarmRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorAlarmRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning MonitorAlarmRecordBindingImpl for this layout.
    return (MonitorAlarmRecordBinding)bind(bindingComponent, view, R.layout.item_monitor_event_layout);
  }
}
