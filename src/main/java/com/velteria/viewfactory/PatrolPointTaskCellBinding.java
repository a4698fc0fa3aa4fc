/*
 * Declares the binding for the item_patrol_point_img_task_layout row, with two RoundImageView
 * fields and one nested binding for the included no-image cell. The constructor stores the views
 * and registers the nested binding as contained, so its rebind requests travel through this one.
 * Static helpers either inflate the layout with its binding or attach a binding to an already
 * inflated view; the short overloads supply the default binding component.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;

public abstract class PatrolPointTaskCellBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView cooperativeImgview;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final PatrolPointTaskNoImgCellBinding rightLayout;

  protected PatrolPointTaskCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView cooperativeImgview, RoundImageView iconImgview,
      PatrolPointTaskNoImgCellBinding rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cooperativeImgview = cooperativeImgview;
    this.iconImgview = iconImgview;
    this.rightLayout = rightLayout;
    // Without this the nested binding would schedule its own rebinds instead of running inside
    // this binding's pass.
    setContainedBinding(this.rightLayout);
  }

  @NonNull
  public static PatrolPointTaskCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatrolPointTaskCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as for LayoutInflater: root supplies layout parameters, and
    // attachToRoot adds the view to it.
    return ViewDataBinding.<PatrolPointTaskCellBinding>inflateInternal(inflater, R.layout.item_patrol_point_img_task_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrolPointTaskCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatrolPointTaskCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<PatrolPointTaskCellBinding>inflateInternal(inflater, R.layout.item_patrol_point_img_task_layout, null, false, bindingComponent);
  }

  public static PatrolPointTaskCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatrolPointTaskCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this same layout, inflated so that its binding tags are
    // present.
    return (PatrolPointTaskCellBinding)bind(bindingComponent, view, R.layout.item_patrol_point_img_task_layout);
  }
}
