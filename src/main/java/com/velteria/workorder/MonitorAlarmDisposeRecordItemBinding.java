/*
 * Abstract binding for item_monitor_event_dispose_record_layout. It holds references to four views
 * of the layout plus the bindable item. The static inflate and bind factories all pass
 * R.layout.item_monitor_event_dispose_record_layout to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setItem and the binding logic.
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

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.vo.MonitorAlarmDisposeRecord;

/**
 * The public final view fields are filled once by the subclass constructor from its mapped
 * bindings array, and are never reassigned.
 */
public abstract class MonitorAlarmDisposeRecordItemBinding extends ViewDataBinding {

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScR dateTv;

  @NonNull
  public final LinearLayout includeImgDescriptionLayout;

  @NonNull
  public final CircleImageView portraitImgview;

  /**
   * Backing field for getItem; it is written only through the subclass's setItem.
   */
  @Bindable
  protected MonitorAlarmDisposeRecord mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The Impl passes 0.
   */
  protected MonitorAlarmDisposeRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextViewPfScR dateTv,
      LinearLayout includeImgDescriptionLayout, CircleImageView portraitImgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.dateTv = dateTv;
    this.includeImgDescriptionLayout = includeImgDescriptionLayout;
    this.portraitImgview = portraitImgview;
  }

  public abstract void setItem(@Nullable MonitorAlarmDisposeRecord item);

  @Nullable
  public MonitorAlarmDisposeRecord getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component; the result is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static MonitorAlarmDisposeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmDisposeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MonitorAlarmDisposeRecordItemBinding>inflateInternal(inflater, R.layout.item_monitor_event_dispose_record_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied and the view
   * is not attached.
   */
  @NonNull
  public static MonitorAlarmDisposeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorAlarmDisposeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MonitorAlarmDisposeRecordItemBinding>inflateInternal(inflater, R.layout.item_monitor_event_dispose_record_layout, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view. The view must carry this layout's tag, or the mapper throws.
   */
  public static MonitorAlarmDisposeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorAlarmDisposeRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning MonitorAlarmDisposeRecordItemBindingImpl for this
    // layout id.
    return (MonitorAlarmDisposeRecordItemBinding)bind(bindingComponent, view, R.layout.item_monitor_event_dispose_record_layout);
  }
}
