package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;

/**
 * Binding for R.layout.item_left_img_3title_state_layout, a three-line row with a picture on the left
 */
public abstract class LeftImag3TitleStateCellBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR descriptionTv;

  @NonNull
  public final com.solrelio.ecsp.uibase.view.RoundImageView iconImgview;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM nameTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM statusTv;

  protected LeftImag3TitleStateCellBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScR descriptionTv, com.solrelio.ecsp.uibase.view.RoundImageView iconImgview, com.velteria.viewfactory.views.TextViewPfScM nameTv, com.velteria.viewfactory.views.TextViewPfScM statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.iconImgview = iconImgview;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static LeftImag3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftImag3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftImag3TitleStateCellBinding>inflateInternal(inflater, R.layout.item_left_img_3title_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeftImag3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeftImag3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeftImag3TitleStateCellBinding>inflateInternal(inflater, R.layout.item_left_img_3title_state_layout, null, false, component);
  }

  public static LeftImag3TitleStateCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftImag3TitleStateCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeftImag3TitleStateCellBinding)bind(component, view, R.layout.item_left_img_3title_state_layout);
  }
}
