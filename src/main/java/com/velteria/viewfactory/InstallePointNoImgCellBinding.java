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
 * Binding for R.layout.item_3title_installe_point_no_img_layout, an installed point row without picture
 */
public abstract class InstallePointNoImgCellBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR descriptionTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM nameTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM statusTv;

  protected InstallePointNoImgCellBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScR descriptionTv, com.velteria.viewfactory.views.TextViewPfScM nameTv, com.velteria.viewfactory.views.TextViewPfScM statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static InstallePointNoImgCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallePointNoImgCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallePointNoImgCellBinding>inflateInternal(inflater, R.layout.item_3title_installe_point_no_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstallePointNoImgCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallePointNoImgCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstallePointNoImgCellBinding>inflateInternal(inflater, R.layout.item_3title_installe_point_no_img_layout, null, false, component);
  }

  public static InstallePointNoImgCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallePointNoImgCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstallePointNoImgCellBinding)bind(component, view, R.layout.item_3title_installe_point_no_img_layout);
  }
}
