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
 * Binding for R.layout.item_map_marker_layout, a map marker (picture and label)
 */
public abstract class MapMarkViewBinding extends ViewDataBinding {
  @NonNull
  public final com.solrelio.ecsp.uibase.view.RoundImageView markerImgview;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM markerTv;

  protected MapMarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solrelio.ecsp.uibase.view.RoundImageView markerImgview, com.velteria.viewfactory.views.TextViewPfScM markerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerImgview = markerImgview;
    this.markerTv = markerTv;
  }

  @NonNull
  public static MapMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMarkViewBinding>inflateInternal(inflater, R.layout.item_map_marker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapMarkViewBinding>inflateInternal(inflater, R.layout.item_map_marker_layout, null, false, component);
  }

  public static MapMarkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapMarkViewBinding)bind(component, view, R.layout.item_map_marker_layout);
  }
}
