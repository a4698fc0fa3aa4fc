package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.patrol.vo.WorkOrderInspectionAlarmLog;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.banner.BannerView;

/**
 * Binding for R.layout.item_patrol_abnormal_detail_content_header_layout. Header of an abnormal item's log: photos, content, remark and state
 */
public abstract class PatrolAbnormalDetailCommentHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerLayout;

  @NonNull
  public final TextViewPfScR patrolCommentStateTv;

  @Bindable
  protected WorkOrderInspectionAlarmLog mItem;

  protected PatrolAbnormalDetailCommentHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerLayout,
      TextViewPfScR patrolCommentStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.patrolCommentStateTv = patrolCommentStateTv;
  }

  public abstract void setItem(@Nullable WorkOrderInspectionAlarmLog item);

  @Nullable
  public WorkOrderInspectionAlarmLog getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolAbnormalDetailCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalDetailCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalDetailCommentHeaderItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_detail_content_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolAbnormalDetailCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalDetailCommentHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatrolAbnormalDetailCommentHeaderItemBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_detail_content_header_layout, null, false, component);
  }

  public static PatrolAbnormalDetailCommentHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolAbnormalDetailCommentHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatrolAbnormalDetailCommentHeaderItemBinding)bind(component, view, R.layout.item_patrol_abnormal_detail_content_header_layout);
  }
}
