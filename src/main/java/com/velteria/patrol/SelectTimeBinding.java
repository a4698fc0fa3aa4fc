package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.velteria.patrol.vo.SelectTimeVo;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.item_select_time_layout. One plan time row with its delete button
 */
public abstract class SelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextViewPfScR selectTimeTv;

  @Bindable
  protected SelectTimeVo mItem;

  protected SelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv,
      TextViewPfScR selectTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.selectTimeTv = selectTimeTv;
  }

  public abstract void setItem(@Nullable SelectTimeVo item);

  @Nullable
  public SelectTimeVo getItem() {
    return mItem;
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectTimeBinding>inflateInternal(inflater, R.layout.item_select_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectTimeBinding>inflateInternal(inflater, R.layout.item_select_time_layout, null, false, component);
  }

  public static SelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectTimeBinding)bind(component, view, R.layout.item_select_time_layout);
  }
}
