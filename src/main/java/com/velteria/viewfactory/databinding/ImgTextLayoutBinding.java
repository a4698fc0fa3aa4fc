package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;

/**
 * Binding for R.layout.img_text_layout, an icon followed by a text
 */
public abstract class ImgTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImgview;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR statusTv;

  protected ImgTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconImgview, com.velteria.viewfactory.views.TextViewPfScR statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ImgTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImgTextLayoutBinding>inflateInternal(inflater, R.layout.img_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImgTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImgTextLayoutBinding>inflateInternal(inflater, R.layout.img_text_layout, null, false, component);
  }

  public static ImgTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImgTextLayoutBinding)bind(component, view, R.layout.img_text_layout);
  }
}
