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
 * Binding for R.layout.item_banner_layout, one banner page
 */
public abstract class ItemBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgView;

  protected ItemBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, null, false, component);
  }

  public static ItemBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerLayoutBinding)bind(component, view, R.layout.item_banner_layout);
  }
}
