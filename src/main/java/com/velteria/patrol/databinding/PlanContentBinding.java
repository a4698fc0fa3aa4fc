/*
 * Holds the single named view, nameTv, of the item_plan_content_layout layout; the class name does
 * not follow the layout name. Instances come from the inflate overloads, which build a new tree,
 * or from bind, which wraps an existing one. Every path hands this layout id to ViewDataBinding
 * and uses DataBindingUtil's default component when none is passed.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.patrol.R;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PlanContentBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR nameTv;

  /**
   * _localFieldCount is passed through from the subclass, and nameTv is stored once in its final
   * field.
   */
  protected PlanContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
  }

  @NonNull
  public static PlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanContentBinding>inflateInternal(inflater, R.layout.item_plan_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached.
    return ViewDataBinding.<PlanContentBinding>inflateInternal(inflater, R.layout.item_plan_content_layout, null, false, component);
  }

  public static PlanContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_plan_content_layout.
    return (PlanContentBinding)bind(component, view, R.layout.item_plan_content_layout);
  }
}
