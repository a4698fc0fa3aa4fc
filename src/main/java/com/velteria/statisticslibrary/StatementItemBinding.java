package com.velteria.statisticslibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.statisticslibrary.R;

/**
 * Binding for item_statement_list: a report row showing item.comment, the chosen value (itemResult) and the select arrow.
 */
public abstract class StatementItemBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR itemResult;

  @NonNull
  public final android.widget.RelativeLayout selectItem;

  @Bindable
  protected com.velteria.statisticslibrary.vo.StatementItemVo mItem;

  protected StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScR itemResult,
      android.widget.RelativeLayout selectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemResult = itemResult;
    this.selectItem = selectItem;
  }

  public abstract void setItem(@Nullable com.velteria.statisticslibrary.vo.StatementItemVo item);

  @Nullable
  public com.velteria.statisticslibrary.vo.StatementItemVo getItem() {
    return mItem;
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatementItemBinding>inflateInternal(inflater, R.layout.item_statement_list, root, attachToRoot, component);
  }

  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StatementItemBinding>inflateInternal(inflater, R.layout.item_statement_list, null, false, component);
  }

  public static StatementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatementItemBinding)bind(component, view, R.layout.item_statement_list);
  }
}
