/*
 * Declares the binding for the item_2line_project_layout row, holding a title text view, a plain
 * View named bottomLine and nested bindings for owner and sub sections. The constructor stores the
 * fields and registers both nested bindings as contained, so their rebind requests go through this
 * binding. Static helpers inflate the layout with its binding or attach a binding to an already
 * inflated view, using the default binding component when none is passed.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class ProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImgTextRightLayoutBinding ownerLayout;

  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final TextViewPfScM titleTv;

  /**
   * Only ownerLayout and subLayout are passed to setContainedBinding; bottomLine and titleTv are
   * plain views that are just stored.
   */
  protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImgTextRightLayoutBinding ownerLayout, ImgTextLayoutBinding subLayout,
      TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ownerLayout = ownerLayout;
    setContainedBinding(this.ownerLayout);
    this.subLayout = subLayout;
    setContainedBinding(this.subLayout);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new row is added to root; the binding is returned either way.
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.item_2line_project_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.item_2line_project_layout, null, false, bindingComponent);
  }

  public static ProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of item_2line_project_layout with its binding tags
    // present.
    return (ProjectItemBinding)bind(bindingComponent, view, R.layout.item_2line_project_layout);
  }
}
