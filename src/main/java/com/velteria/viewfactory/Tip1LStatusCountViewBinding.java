/*
 * Gives typed access to the three views of the item_1line_status_count_layout layout: a count
 * text, a tip text and the LinearLayout that holds them. Callers get an instance either by
 * inflating the layout through one of the static inflate methods or by attaching to an already
 * inflated view through bind. Both paths end in ViewDataBinding, which creates the concrete
 * subclass and passes the located views to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component and then delegate to the
 * deprecated overloads that take it as an Object.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Tip1LStatusCountViewBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScM countTv;

  @NonNull
  public final LinearLayout statusCountLayout;

  @NonNull
  public final TextViewPfScR tipTv;

  /**
   * Called by a subclass once it has found the views in the inflated tree; the references are
   * stored in final fields, so they stay tied to the root passed here for the binding's whole
   * life.
   */
  protected Tip1LStatusCountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScM countTv, LinearLayout statusCountLayout, TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.statusCountLayout = statusCountLayout;
    this.tipTv = tipTv;
  }

  @NonNull
  public static Tip1LStatusCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: with true the new view is added to root, with
    // false root only supplies layout parameters, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LStatusCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated and which binding class the library builds, so
    // it must stay item_1line_status_count_layout for the cast to this type to hold.
    return ViewDataBinding.<Tip1LStatusCountViewBinding>inflateInternal(inflater, R.layout.item_1line_status_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Tip1LStatusCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LStatusCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and the root
    // element's XML layout parameters are not applied until a parent adds it.
    return ViewDataBinding.<Tip1LStatusCountViewBinding>inflateInternal(inflater, R.layout.item_1line_status_count_layout, null, false, component);
  }

  public static Tip1LStatusCountViewBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated without data binding; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Tip1LStatusCountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_1line_status_count_layout, since the base bind
    // chooses the binding class from the same layout id.
    return (Tip1LStatusCountViewBinding)bind(component, view, R.layout.item_1line_status_count_layout);
  }
}
