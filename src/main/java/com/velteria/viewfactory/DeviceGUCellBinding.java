/*
 * Abstract binding for the two-line device cell, holding a bottom divider, a channel text view, a
 * title and the nested image-and-text binding. Its inflate overloads all route to
 * ViewDataBinding.inflateInternal with item_2line_device_gu_layout, and its bind overloads call
 * the base bind with that id. The nested binding is registered as contained, so its rebinds run
 * through this binding.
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
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class DeviceGUCellBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScR channelTv;

  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final TextViewPfScM titleTv;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observed
   * objects by it.
   */
  protected DeviceGUCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextViewPfScR channelTv, ImgTextLayoutBinding subLayout,
      TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.channelTv = channelTv;
    this.subLayout = subLayout;
    // Registration reads the field, so it has to come after the assignment above.
    setContainedBinding(this.subLayout);
    this.titleTv = titleTv;
  }

  @NonNull
  public static DeviceGUCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless an app-wide one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DeviceGUCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<DeviceGUCellBinding>inflateInternal(inflater, R.layout.item_2line_device_gu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceGUCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DeviceGUCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceGUCellBinding>inflateInternal(inflater, R.layout.item_2line_device_gu_layout, null, false, component);
  }

  public static DeviceGUCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeviceGUCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (DeviceGUCellBinding)bind(component, view, R.layout.item_2line_device_gu_layout);
  }
}
