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
 * Binding for R.layout.item_installe_point_img_layout, an installed point row with its picture
 */
public abstract class InstalleCellBinding extends ViewDataBinding {
  @NonNull
  public final com.solrelio.ecsp.uibase.view.RoundImageView iconImgview;

  @NonNull
  public final com.velteria.viewfactory.NoImg3TitleStateCellBinding rightLayout;

  protected InstalleCellBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solrelio.ecsp.uibase.view.RoundImageView iconImgview, com.velteria.viewfactory.NoImg3TitleStateCellBinding rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.rightLayout = rightLayout;
    setContainedBinding(this.rightLayout);
  }

  @NonNull
  public static InstalleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstalleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstalleCellBinding>inflateInternal(inflater, R.layout.item_installe_point_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstalleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstalleCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstalleCellBinding>inflateInternal(inflater, R.layout.item_installe_point_img_layout, null, false, component);
  }

  public static InstalleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstalleCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstalleCellBinding)bind(component, view, R.layout.item_installe_point_img_layout);
  }
}
