/*
 * Exposes the views of the abnormal-log feedback item layout as public final fields and gives
 * static factories that inflate or bind that layout. The factories without a component argument
 * forward to the overloads that take DataBindingUtil's default component. Those overloads pass the
 * layout resource to ViewDataBinding's inflate or bind helpers and cast the result to this type.
 * The view references are set once, in the protected constructor, so a subclass must supply every
 * view instance when it is built.
 */
package com.velteria.workorder.databinding;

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

import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.workorder.R;

public abstract class ItemWorkorderAbnormalLogContentFeedbackLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR abnormalEv;
    @NonNull
    public final LinearLayout abnormalImgDescriptionLayout;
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
     * Subclasses pass each view already found in the inflated hierarchy, plus the count of
     * observable local fields, which goes straight to ViewDataBinding.
     */
    protected ItemWorkorderAbnormalLogContentFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewPfScR abnormalEv, LinearLayout abnormalImgDescriptionLayout
        , BGASortableNinePhotoLayout abnormalPhotosLayout, TextViewPfScR audioDurationTv
        , ProgressBar audioPlayPb, ImageView audioPlayStatusImgview, RelativeLayout audioRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abnormalEv = abnormalEv;
        this.abnormalImgDescriptionLayout = abnormalImgDescriptionLayout;
        this.abnormalPhotosLayout = abnormalPhotosLayout;
        this.audioDurationTv = audioDurationTv;
        this.audioPlayPb = audioPlayPb;
        this.audioPlayStatusImgview = audioPlayStatusImgview;
        this.audioRecord = audioRecord;
    }

    @NonNull
    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers never need to pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it, following LayoutInflater's contract.
        return (ItemWorkorderAbnormalLogContentFeedbackLayoutBinding) ViewDataBinding.<ItemWorkorderAbnormalLogContentFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_workorder_abnormal_log_content_feedback_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and no attaching means the inflated view gets no parent layout parameters
        // until the caller adds it somewhere.
        return (ItemWorkorderAbnormalLogContentFeedbackLayoutBinding) ViewDataBinding.<ItemWorkorderAbnormalLogContentFeedbackLayoutBinding>inflateInternal(inflater, R.layout.item_workorder_abnormal_log_content_feedback_layout, null, false, component);
    }

    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkorderAbnormalLogContentFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout, and casts the generic result to this
        // type.
        return (ItemWorkorderAbnormalLogContentFeedbackLayoutBinding)bind(component, view, R.layout.item_workorder_abnormal_log_content_feedback_layout);
    }
}
