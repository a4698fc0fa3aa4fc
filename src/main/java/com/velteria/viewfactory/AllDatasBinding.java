/*
 * Abstract binding for item_all_data_layout, exposing its single TextView button. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, using
 * the default component when none is passed.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AllDatasBinding extends ViewDataBinding {
  @NonNull
  public final TextView allDatasBtn;

  /**
   * There is no included binding here, so nothing is registered as contained.
   */
  protected AllDatasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allDatasBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDatasBtn = allDatasBtn;
  }

  @NonNull
  public static AllDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AllDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<AllDatasBinding>inflateInternal(inflater, R.layout.item_all_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AllDatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AllDatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<AllDatasBinding>inflateInternal(inflater, R.layout.item_all_data_layout, null, false, component);
  }

  /**
   * Uses the default component; if none is set, the component passed on is null.
   */
  public static AllDatasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AllDatasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to an AllDatasBinding subclass.
    return (AllDatasBinding)bind(component, view, R.layout.item_all_data_layout);
  }
}
