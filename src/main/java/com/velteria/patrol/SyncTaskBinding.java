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
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.activity_task_synchronising_layout. The task download screen: idle and running panels, last sync time, progress image and count
 */
public abstract class SyncTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout synTaskIdeaLayout;

  @NonNull
  public final TextViewPfScR syncTaskLastDate;

  @NonNull
  public final TextViewPfScR syncTaskLastTime;

  @NonNull
  public final TextViewPfScR syncTaskLastTimeSs;

  @NonNull
  public final ImageView syncTaskProgressImgview;

  @NonNull
  public final LinearLayout synchronisingTaskLayout;

  @NonNull
  public final TextViewPfScR synchronizedTaskCountTv;

  protected SyncTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout synTaskIdeaLayout,
      TextViewPfScR syncTaskLastDate,
      TextViewPfScR syncTaskLastTime,
      TextViewPfScR syncTaskLastTimeSs,
      ImageView syncTaskProgressImgview,
      LinearLayout synchronisingTaskLayout,
      TextViewPfScR synchronizedTaskCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.synTaskIdeaLayout = synTaskIdeaLayout;
    this.syncTaskLastDate = syncTaskLastDate;
    this.syncTaskLastTime = syncTaskLastTime;
    this.syncTaskLastTimeSs = syncTaskLastTimeSs;
    this.syncTaskProgressImgview = syncTaskProgressImgview;
    this.synchronisingTaskLayout = synchronisingTaskLayout;
    this.synchronizedTaskCountTv = synchronizedTaskCountTv;
  }

  @NonNull
  public static SyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyncTaskBinding>inflateInternal(inflater, R.layout.activity_task_synchronising_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyncTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyncTaskBinding>inflateInternal(inflater, R.layout.activity_task_synchronising_layout, null, false, component);
  }

  public static SyncTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyncTaskBinding)bind(component, view, R.layout.activity_task_synchronising_layout);
  }
}
