package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import com.velteria.basecommonlibrary.vo.SelectRoleVo;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Binds item_select_role_layout (a role with its check box) to a SelectRoleVo.
 */
public abstract class SelectRoleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextViewPfScM nameTv;

  @Bindable
  protected SelectRoleVo mItem;

  protected SelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxSwitch, TextViewPfScM nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.nameTv = nameTv;
  }

  public abstract void setItem(@Nullable SelectRoleVo item);

  @Nullable
  public SelectRoleVo getItem() {
    return mItem;
  }

  @NonNull
  public static SelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectRoleBinding>inflateInternal(inflater, R.layout.item_select_role_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectRoleBinding>inflateInternal(inflater, R.layout.item_select_role_layout, null, false, component);
  }

  public static SelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectRoleBinding)bind(component, view, R.layout.item_select_role_layout);
  }
}
