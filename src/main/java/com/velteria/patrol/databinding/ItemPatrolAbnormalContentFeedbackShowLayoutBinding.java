package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.patrol.R;

/**
 * Binding for R.layout.item_patrol_abnormal_content_feedback_show_layout. No variables or ids
 */
public abstract class ItemPatrolAbnormalContentFeedbackShowLayoutBinding extends ViewDataBinding {
  protected ItemPatrolAbnormalContentFeedbackShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolAbnormalContentFeedbackShowLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_content_feedback_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolAbnormalContentFeedbackShowLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_content_feedback_show_layout, null, false, component);
  }

  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolAbnormalContentFeedbackShowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolAbnormalContentFeedbackShowLayoutBinding)bind(component, view, R.layout.item_patrol_abnormal_content_feedback_show_layout);
  }
}
