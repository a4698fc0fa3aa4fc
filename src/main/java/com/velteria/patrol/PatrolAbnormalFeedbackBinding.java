/*
 * Declares the typed view fields of the item_patrol_abnormal_content_feedback_layout layout and
 * the static ways to obtain a binding for it. The inflate overloads create the view tree and its
 * binding together, while bind attaches a binding to a view that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component on to its deprecated
 * twin. The concrete subclass fills the final fields through the protected constructor, so each
 * field is set once when the binding is built, and since the class carries no data variable it
 * exposes only views.
 */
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolAbnormalFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView abnormalEv;

  @NonNull
  public final LinearLayout abnormalImgDescriptionLayout;

  @NonNull
  public final FormTipEditView abnormalImgTipEv;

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

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive in the order the subclass casts them out of its bindings array.
   */
  protected PatrolAbnormalFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTipEditView abnormalEv, LinearLayout abnormalImgDescriptionLayout,
      FormTipEditView abnormalImgTipEv, BGASortableNinePhotoLayout abnormalPhotosLayout,
      TextViewPfScR audioDurationTv, ProgressBar audioPlayPb, ImageView audioPlayStatusImgview,
      RelativeLayout audioRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalEv = abnormalEv;
    this.abnormalImgDescriptionLayout = abnormalImgDescriptionLayout;
    this.abnormalImgTipEv = abnormalImgTipEv;
    this.abnormalPhotosLayout = abnormalPhotosLayout;
    this.audioDurationTv = audioDurationTv;
    this.audioPlayPb = audioPlayPb;
    this.audioPlayStatusImgview = audioPlayStatusImgview;
    this.audioRecord = audioRecord;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static PatrolAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data-binding mapper creates for this
    // layout id, typed through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_patrol_abnormal_content_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the new view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<PatrolAbnormalFeedbackBinding>inflateInternal(inflater, R.layout.item_patrol_abnormal_content_feedback_layout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  public static PatrolAbnormalFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatrolAbnormalFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here, not by the view, so the view must be the
    // root of this layout.
    return (PatrolAbnormalFeedbackBinding)bind(component, view, R.layout.item_patrol_abnormal_content_feedback_layout);
  }
}
