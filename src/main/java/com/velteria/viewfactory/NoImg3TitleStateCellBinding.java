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
 * Binding for R.layout.item_3title_state_layout, a three-line row with a state
 */
public abstract class NoImg3TitleStateCellBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.databinding.ImgTextLayoutBinding addressLayout;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR descriptionTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM nameTv;

  @NonNull
  public final com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding ownerLayout;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM statusTv;

  protected NoImg3TitleStateCellBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.databinding.ImgTextLayoutBinding addressLayout, com.velteria.viewfactory.views.TextViewPfScR descriptionTv, com.velteria.viewfactory.views.TextViewPfScM nameTv, com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding ownerLayout, com.velteria.viewfactory.views.TextViewPfScM statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    setContainedBinding(this.addressLayout);
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.ownerLayout = ownerLayout;
    setContainedBinding(this.ownerLayout);
    this.statusTv = statusTv;
  }

  @NonNull
  public static NoImg3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoImg3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoImg3TitleStateCellBinding>inflateInternal(inflater, R.layout.item_3title_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoImg3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoImg3TitleStateCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoImg3TitleStateCellBinding>inflateInternal(inflater, R.layout.item_3title_state_layout, null, false, component);
  }

  public static NoImg3TitleStateCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoImg3TitleStateCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoImg3TitleStateCellBinding)bind(component, view, R.layout.item_3title_state_layout);
  }
}
