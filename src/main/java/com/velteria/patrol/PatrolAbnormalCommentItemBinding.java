package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.patrol.vo.InspectionAlarm;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.item_patrol_abnormal_content_layout. An abnormal item row: content, object and status
 */
public abstract class PatrolAbnormalCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR rightTipTv;

  @Bindable
  protected InspectionAlarm mItem;

  protected PatrolAbnormalCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR rightTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTipTv = rightTipTv;
  }

  public abstract void setItem(@Nullable InspectionAlarm item);

  @Nullable
  public InspectionAlarm getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolAbnormalCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolAbnormalCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_content_layout, null, false, component);
  }

  public static PatrolAbnormalCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolAbnormalCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatrolAbnormalCommentItemBinding)bind(component, view, R.layout.item_patrol_abnormal_content_layout);
  }
}
