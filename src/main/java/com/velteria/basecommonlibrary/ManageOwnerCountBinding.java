package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.basecommonlibrary.vo.ManageOwnerCountVO;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Binds item_manage_owner_count_layout (the "served owner units (n)" header) to a ManageOwnerCountVO.
 */
public abstract class ManageOwnerCountBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScM titleTv;

  @Bindable
  protected ManageOwnerCountVO mItem;

  protected ManageOwnerCountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable ManageOwnerCountVO item);

  @Nullable
  public ManageOwnerCountVO getItem() {
    return mItem;
  }

  @NonNull
  public static ManageOwnerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageOwnerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageOwnerCountBinding>inflateInternal(inflater, R.layout.item_manage_owner_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ManageOwnerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageOwnerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageOwnerCountBinding>inflateInternal(inflater, R.layout.item_manage_owner_count_layout, null, false, component);
  }

  public static ManageOwnerCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageOwnerCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageOwnerCountBinding)bind(component, view, R.layout.item_manage_owner_count_layout);
  }
}
