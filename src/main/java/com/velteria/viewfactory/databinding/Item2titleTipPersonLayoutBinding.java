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
 * Binding for R.layout.item_2title_tip_person_layout, a two-line person row
 */
public abstract class Item2titleTipPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR subTitleTv;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM titleTv;

  protected Item2titleTipPersonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velteria.viewfactory.views.TextViewPfScR subTitleTv, com.velteria.viewfactory.views.TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static Item2titleTipPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item2titleTipPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item2titleTipPersonLayoutBinding>inflateInternal(inflater, R.layout.item_2title_tip_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Item2titleTipPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item2titleTipPersonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Item2titleTipPersonLayoutBinding>inflateInternal(inflater, R.layout.item_2title_tip_person_layout, null, false, component);
  }

  public static Item2titleTipPersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item2titleTipPersonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (Item2titleTipPersonLayoutBinding)bind(component, view, R.layout.item_2title_tip_person_layout);
  }
}
