/*
 * Exposes the views of item_patrol_all_normal_addtional_info_layout as final fields. These are a
 * text view, an image description area, a sortable nine-photo grid and a group of audio playback
 * views. Static inflate and bind factories load or attach to that layout through ViewDataBinding.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take it explicitly. Concrete subclasses pass the located views into the protected
 * constructor.
 */
package com.velteria.patrol;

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

public abstract class AllNormalAddtionalInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPfScR abnormalEv;
    @NonNull
    public final LinearLayout abnormalImgDescriptionLayout;
    @NonNull
    public final BGASortableNinePhotoLayout abnormalPhotosLayout;
    /**
     * This field and the three that follow form the audio group: the duration text, the progress
     * bar, the play-status image and the record container.
     */
    @NonNull
    public final TextViewPfScR audioDurationTv;
    @NonNull
    public final ProgressBar audioPlayPb;
    @NonNull
    public final ImageView audioPlayStatusImgview;
    @NonNull
    public final RelativeLayout audioRecord;

    protected AllNormalAddtionalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewPfScR abnormalEv
        , LinearLayout abnormalImgDescriptionLayout
        , BGASortableNinePhotoLayout abnormalPhotosLayout
        , TextViewPfScR audioDurationTv
        , ProgressBar audioPlayPb
        , ImageView audioPlayStatusImgview
        , RelativeLayout audioRecord
    ) {
        // Each view reference is assigned once, after the base constructor has run.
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
    public static AllNormalAddtionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllNormalAddtionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that ViewDataBinding produces for this layout. attachToRoot controls
        // whether the new view joins root.
        return (AllNormalAddtionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patrol_all_normal_addtional_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AllNormalAddtionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AllNormalAddtionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return (AllNormalAddtionalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patrol_all_normal_addtional_info_layout, null, false, component);
    }
    public static AllNormalAddtionalInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AllNormalAddtionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from the same layout instead of creating one.
        return (AllNormalAddtionalInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_patrol_all_normal_addtional_info_layout);
    }
}
