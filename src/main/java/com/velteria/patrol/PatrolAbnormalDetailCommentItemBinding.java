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
import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.item_patrol_abnormal_detail_content_layout. One entry of an abnormal item's log
 */
public abstract class PatrolAbnormalDetailCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScR dateTv;

  @NonNull
  public final LinearLayout includeImgDescriptionLayout;

  @NonNull
  public final RoundImageView portraitImgview;

  @Bindable
  protected InspectionAlarmLog mItem;

  protected PatrolAbnormalDetailCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine,
      TextViewPfScR dateTv,
      LinearLayout includeImgDescriptionLayout,
      RoundImageView portraitImgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.dateTv = dateTv;
    this.includeImgDescriptionLayout = includeImgDescriptionLayout;
    this.portraitImgview = portraitImgview;
  }

  public abstract void setItem(@Nullable InspectionAlarmLog item);

  @Nullable
  public InspectionAlarmLog getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolAbnormalDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalDetailCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_detail_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolAbnormalDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalDetailCommentItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_detail_content_layout, null, false, component);
  }

  public static PatrolAbnormalDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolAbnormalDetailCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatrolAbnormalDetailCommentItemBinding)bind(component, view, R.layout.item_patrol_abnormal_detail_content_layout);
  }
}
