package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import com.velteria.patrol.R;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.item_patrol_abnormal_log_content_feedback_layout. Photos, remark and voice note of a log entry (an include)
 */
public abstract class ItemPatrolAbnormalLogContentFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR abnormalEv;

  @NonNull
  public final BGASortableNinePhotoLayout abnormalPhotosLayout;

  @NonNull
  public final TextViewPfScR audioDurationTv;

  @NonNull
  public final ProgressBar audioPlayPb;

  @NonNull
  public final ImageView audioPlayStatusImgview;

  @NonNull
  public final RelativeLayout audioRecord;

  protected ItemPatrolAbnormalLogContentFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR abnormalEv,
      BGASortableNinePhotoLayout abnormalPhotosLayout,
      TextViewPfScR audioDurationTv,
      ProgressBar audioPlayPb,
      ImageView audioPlayStatusImgview,
      RelativeLayout audioRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalEv = abnormalEv;
    this.abnormalPhotosLayout = abnormalPhotosLayout;
    this.audioDurationTv = audioDurationTv;
    this.audioPlayPb = audioPlayPb;
    this.audioPlayStatusImgview = audioPlayStatusImgview;
    this.audioRecord = audioRecord;
  }

  @NonNull
  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolAbnormalLogContentFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_log_content_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolAbnormalLogContentFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_log_content_feedback_layout, null, false, component);
  }

  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolAbnormalLogContentFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPatrolAbnormalLogContentFeedbackLayoutBinding)bind(component, view, R.layout.item_patrol_abnormal_log_content_feedback_layout);
  }
}
