/*
 * Holds typed references to the views of the item_monitor_event_reason_status_layout layout, plus
 * the MonitorAlarmRecord it shows, and supplies the static ways to obtain an instance. The inflate
 * overloads create the view tree from that layout and the bind overloads wrap a view that already
 * exists. Both routes go through ViewDataBinding, which builds the concrete subclass whose
 * constructor fills these final fields. The overloads without a component argument pass
 * DataBindingUtil's default component. Setting the record goes through the abstract setItem, so
 * the subclass decides which views refresh, while getItem only reads the stored field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.vo.MonitorAlarmRecord;

public abstract class MonitorAlarmRecordReasonStatusBinding extends ViewDataBinding {
  @NonNull
  public final BGASortableNinePhotoLayout abnormalPhotosLayout;

  @NonNull
  public final LinearLayout alarmDealStatusLayout;

  @NonNull
  public final LinearLayout alarmTimeLayout;

  @NonNull
  public final LinearLayout alarmTypeLayout;

  @NonNull
  public final TextViewPfScR monitorDealStatusTv;

  @NonNull
  public final TextViewPfScR monitorEventReasonStatusTv;

  @NonNull
  public final TextView monitorEventStatusImgview;

  @NonNull
  public final TextViewPfScR monitorStatusNameTv;

  @NonNull
  public final TextViewPfScR monitorTimeTv;

  @NonNull
  public final TextViewPfScL noData;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final LinearLayout removeTimeLayout;

  @NonNull
  public final TextViewPfScR removeTimeTv;

  @Bindable
  protected MonitorAlarmRecord mItem;

  /**
   * Called by the concrete subclass with views already located in the inflated tree; each argument
   * is stored as is and is marked NonNull, so the caller must supply every view, and
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected MonitorAlarmRecordReasonStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGASortableNinePhotoLayout abnormalPhotosLayout,
      LinearLayout alarmDealStatusLayout, LinearLayout alarmTimeLayout,
      LinearLayout alarmTypeLayout, TextViewPfScR monitorDealStatusTv,
      TextViewPfScR monitorEventReasonStatusTv, TextView monitorEventStatusImgview,
      TextViewPfScR monitorStatusNameTv, TextViewPfScR monitorTimeTv, TextViewPfScL noData,
      LinearLayout pictureLayout, LinearLayout removeTimeLayout, TextViewPfScR removeTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalPhotosLayout = abnormalPhotosLayout;
    this.alarmDealStatusLayout = alarmDealStatusLayout;
    this.alarmTimeLayout = alarmTimeLayout;
    this.alarmTypeLayout = alarmTypeLayout;
    this.monitorDealStatusTv = monitorDealStatusTv;
    this.monitorEventReasonStatusTv = monitorEventReasonStatusTv;
    this.monitorEventStatusImgview = monitorEventStatusImgview;
    this.monitorStatusNameTv = monitorStatusNameTv;
    this.monitorTimeTv = monitorTimeTv;
    this.noData = noData;
    this.pictureLayout = pictureLayout;
    this.removeTimeLayout = removeTimeLayout;
    this.removeTimeTv = removeTimeTv;
  }

  /**
   * The subclass in this package stores the record in mItem and schedules a rebind; null is
   * accepted and leaves the reason text empty.
   */
  public abstract void setItem(@Nullable MonitorAlarmRecord item);

  @Nullable
  public MonitorAlarmRecord getItem() {
    return mItem;
  }

  @NonNull
  public static MonitorAlarmRecordReasonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmRecordReasonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller attaches the view.
    return ViewDataBinding.<MonitorAlarmRecordReasonStatusBinding>inflateInternal(inflater, R.layout.item_monitor_event_reason_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorAlarmRecordReasonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmRecordReasonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<MonitorAlarmRecordReasonStatusBinding>inflateInternal(inflater, R.layout.item_monitor_event_reason_status_layout, null, false, component);
  }

  public static MonitorAlarmRecordReasonStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorAlarmRecordReasonStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast relies on that layout
    // resolving to this class.
    return (MonitorAlarmRecordReasonStatusBinding)bind(component, view, R.layout.item_monitor_event_reason_status_layout);
  }
}
