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
import com.velteria.basecommonlibrary.vo.SelectPostVo;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Binds item_post_plan_layout (a post with its check box) to a SelectPostVo.
 */
public abstract class PostAllocationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextViewPfScM nameTv;

  @Bindable
  protected SelectPostVo mItem;

  protected PostAllocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxSwitch, TextViewPfScM nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.nameTv = nameTv;
  }

  public abstract void setItem(@Nullable SelectPostVo item);

  @Nullable
  public SelectPostVo getItem() {
    return mItem;
  }

  @NonNull
  public static PostAllocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostAllocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostAllocationItemBinding>inflateInternal(inflater, R.layout.item_post_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostAllocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostAllocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostAllocationItemBinding>inflateInternal(inflater, R.layout.item_post_plan_layout, null, false, component);
  }

  public static PostAllocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostAllocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostAllocationItemBinding)bind(component, view, R.layout.item_post_plan_layout);
  }
}
