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
 * Binding for R.layout.item_2line_installer_layout, an installer row
 */
public abstract class InstallerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR subTitleTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM titleTv;

  @android.databinding.Bindable
  protected com.solrelio.ecsp.uibase.entity.BaseItemVO mItem;

  protected InstallerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScR subTitleTv, com.velteria.viewfactory.views.TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable com.solrelio.ecsp.uibase.entity.BaseItemVO item);

  @Nullable
  public com.solrelio.ecsp.uibase.entity.BaseItemVO getItem() {
    return mItem;
  }

  @NonNull
  public static InstallerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstallerItemBinding>inflateInternal(inflater, R.layout.item_2line_installer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstallerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InstallerItemBinding>inflateInternal(inflater, R.layout.item_2line_installer_layout, null, false, component);
  }

  public static InstallerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstallerItemBinding)bind(component, view, R.layout.item_2line_installer_layout);
  }
}
