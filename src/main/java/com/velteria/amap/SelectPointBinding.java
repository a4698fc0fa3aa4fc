/*
 * Declares the binding for activity_amap_select and exposes its map view and current-location
 * image as final fields set once in the constructor. The inflate overloads without a component
 * pass DataBindingUtil's default component. The two-argument form inflates with no parent and
 * without attaching. bind wraps a view that is already inflated, and the deprecated overloads that
 * take a bindingComponent do the work through inflateInternal or ViewDataBinding.bind.
 */
package com.velteria.amap;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.MapView;

public abstract class SelectPointBinding extends ViewDataBinding {
  @NonNull
  public final MapView amapView;

  @NonNull
  public final ImageView currentLocationImgview;

  /**
   * Both view fields are final and marked non-null, so a subclass must supply both views from its
   * mapped bindings.
   */
  protected SelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView amapView, ImageView currentLocationImgview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amapView = amapView;
    this.currentLocationImgview = currentLocationImgview;
  }

  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns a generic binding type; the layout id
    // determines which binding class the mapper builds.
    return (SelectPointBinding)ViewDataBinding.<SelectPointBinding>inflateInternal(inflater, com.velteria.amap.R.layout.activity_amap_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (SelectPointBinding)ViewDataBinding.<SelectPointBinding>inflateInternal(inflater, com.velteria.amap.R.layout.activity_amap_select, null, false, bindingComponent);
  }

  public static SelectPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes this layout id to ViewDataBinding's bind; the view must carry the layout tag, or
    // DataBinderMapperImpl throws.
    return (SelectPointBinding)bind(bindingComponent, view, com.velteria.amap.R.layout.activity_amap_select);
  }
}
