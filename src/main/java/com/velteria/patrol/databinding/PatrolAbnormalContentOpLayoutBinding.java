/*
 * Holds direct references to the views of the patrol_abnormal_content_op_layout layout, so callers
 * read a field such as confirmBtn or abnormalPhotosLayout instead of searching the tree by id.
 * Each public final field is filled once, by the protected constructor, from views that a subclass
 * has already located, and no field is reassigned afterwards. Instances come from the static
 * inflate overloads, which build a new view tree, or from bind, which wraps a tree that already
 * exists. Each shorter overload fills in DataBindingUtil's default component and delegates to a
 * deprecated overload that names the layout resource.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.velteria.avlibrary.widget.SendView;
import com.velteria.avlibrary.widget.VideoProgressBar;
import com.velteria.patrol.R;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolAbnormalContentOpLayoutBinding extends ViewDataBinding {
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
  public final RelativeLayout audioEmptyLayout;

  @NonNull
  public final ProgressBar audioPlayPb;

  @NonNull
  public final ImageView audioPlayStatusImgview;

  @NonNull
  public final RelativeLayout audioRecord;

  @NonNull
  public final ImageView closeImgview;

  @NonNull
  public final ImageView closeMicImgview;

  @NonNull
  public final RelativeLayout commfirmLayout;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView deleteAudioImgview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final ImageView micImgview;

  @NonNull
  public final RelativeLayout recordFinishLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final VideoProgressBar recordProgressBar;

  @NonNull
  public final RelativeLayout recordingOpLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewPfScR showDescribe;

  @NonNull
  public final TextViewPfScR showTime;

  @NonNull
  public final TextViewPfScM showTitle;

  @NonNull
  public final ImageView startRecordingImgview;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SendView viewSend;

  /**
   * Takes the root, the binding component and one argument per field, in the same alphabetical
   * order as the fields. _localFieldCount tells ViewDataBinding how many observable slots to
   * track. Several views arrive as positional arguments of the same type, so swapping two
   * RelativeLayout or ImageView arguments would still compile but wire the wrong views.
   */
  protected PatrolAbnormalContentOpLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTipEditView abnormalEv, LinearLayout abnormalImgDescriptionLayout,
      FormTipEditView abnormalImgTipEv, BGASortableNinePhotoLayout abnormalPhotosLayout,
      TextViewPfScR audioDurationTv, RelativeLayout audioEmptyLayout, ProgressBar audioPlayPb,
      ImageView audioPlayStatusImgview, RelativeLayout audioRecord, ImageView closeImgview,
      ImageView closeMicImgview, RelativeLayout commfirmLayout, Button confirmBtn,
      ImageView deleteAudioImgview, View lineView, LinearLayout llDescribe, ImageView micImgview,
      RelativeLayout recordFinishLayout, RelativeLayout recordLayout,
      VideoProgressBar recordProgressBar, RelativeLayout recordingOpLayout,
      NestedScrollView scrollView, TextViewPfScR showDescribe, TextViewPfScR showTime,
      TextViewPfScM showTitle, ImageView startRecordingImgview, RelativeLayout titleLayout,
      SendView viewSend) {
    // Java requires the superclass call first, and the final fields below must then each be
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalEv = abnormalEv;
    this.abnormalImgDescriptionLayout = abnormalImgDescriptionLayout;
    this.abnormalImgTipEv = abnormalImgTipEv;
    this.abnormalPhotosLayout = abnormalPhotosLayout;
    this.audioDurationTv = audioDurationTv;
    this.audioEmptyLayout = audioEmptyLayout;
    this.audioPlayPb = audioPlayPb;
    this.audioPlayStatusImgview = audioPlayStatusImgview;
    this.audioRecord = audioRecord;
    this.closeImgview = closeImgview;
    this.closeMicImgview = closeMicImgview;
    this.commfirmLayout = commfirmLayout;
    this.confirmBtn = confirmBtn;
    this.deleteAudioImgview = deleteAudioImgview;
    this.lineView = lineView;
    this.llDescribe = llDescribe;
    this.micImgview = micImgview;
    this.recordFinishLayout = recordFinishLayout;
    this.recordLayout = recordLayout;
    this.recordProgressBar = recordProgressBar;
    this.recordingOpLayout = recordingOpLayout;
    this.scrollView = scrollView;
    this.showDescribe = showDescribe;
    this.showTime = showTime;
    this.showTitle = showTitle;
    this.startRecordingImgview = startRecordingImgview;
    this.titleLayout = titleLayout;
    this.viewSend = viewSend;
  }

  /**
   * A non-null root lets the inflater build layout params for the new root view, and with
   * attachToRoot true the tree is also added to root. The default component is whatever
   * DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static PatrolAbnormalContentOpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalContentOpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, so this is where the layout resource is
    // chosen; inflateInternal inflates it and returns the binding made for that layout.
    return ViewDataBinding.<PatrolAbnormalContentOpLayoutBinding>inflateInternal(inflater, R.layout.patrol_abnormal_content_op_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolAbnormalContentOpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is a detached tree whose root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolAbnormalContentOpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<PatrolAbnormalContentOpLayoutBinding>inflateInternal(inflater, R.layout.patrol_abnormal_content_op_layout, null, false, component);
  }

  public static PatrolAbnormalContentOpLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere; the view must be the root of this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolAbnormalContentOpLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id, and the cast
    // narrows its general result to this type.
    return (PatrolAbnormalContentOpLayoutBinding)bind(component, view, R.layout.patrol_abnormal_content_op_layout);
  }
}
