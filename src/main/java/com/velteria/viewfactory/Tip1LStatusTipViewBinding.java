/*
 * Gives typed access to the two text views of the item_1line_status_tip_layout layout, a title
 * text and a status text. The static inflate methods create the layout and its binding together,
 * while bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads that accept it as an
 * Object; ViewDataBinding then builds the concrete subclass, which hands the found views to the
 * protected constructor.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Tip1LStatusTipViewBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR statusTv;

  @NonNull
  public final TextViewPfScM titileTv;

  /**
   * Only the two text views are exposed; the layout's root view is passed as _root and is not kept
   * in a field of this type.
   */
  protected Tip1LStatusTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR statusTv, TextViewPfScM titileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTv = statusTv;
    this.titileTv = titileTv;
  }

  @NonNull
  public static Tip1LStatusTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in; root and
    // attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LStatusTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds to item_1line_status_tip_layout specifically; a different layout id would return a
    // binding that does not match this cast.
    return ViewDataBinding.<Tip1LStatusTipViewBinding>inflateInternal(inflater, R.layout.item_1line_status_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Tip1LStatusTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LStatusTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached and without the XML root layout
    // parameters until a parent adds it.
    return ViewDataBinding.<Tip1LStatusTipViewBinding>inflateInternal(inflater, R.layout.item_1line_status_tip_layout, null, false, component);
  }

  public static Tip1LStatusTipViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Tip1LStatusTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the result is cast to this
    // type, which fails if view comes from another layout.
    return (Tip1LStatusTipViewBinding)bind(component, view, R.layout.item_1line_status_tip_layout);
  }
}
