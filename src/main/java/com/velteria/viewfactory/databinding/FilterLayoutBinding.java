/*
 * Typed handle on filter_layout that exposes four SnapView children. The static inflate and bind
 * overloads resolve the layout resource and the binding component, defaulting to DataBindingUtil's
 * default component. The implementing subclass supplies the four views through the protected
 * constructor, which stores each one in a final field.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.SnapView;

public abstract class FilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SnapView filterLayout1;

  @NonNull
  public final SnapView filterLayout2;

  @NonNull
  public final SnapView filterLayout3;

  @NonNull
  public final SnapView filterLayout4;

  /**
   * Each filterLayout field is final and non-null. It is assigned once here from views the
   * subclass found in the inflated tree.
   */
  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnapView filterLayout1, SnapView filterLayout2, SnapView filterLayout3,
      SnapView filterLayout4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout1 = filterLayout1;
    this.filterLayout2 = filterLayout2;
    this.filterLayout3 = filterLayout3;
    this.filterLayout4 = filterLayout4;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both this overload and the two-argument one pass R.layout.filter_layout, so all factories
    // produce the same view tree.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout's root has no parent-derived layout params until the caller adds
   * the view.
   */
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated filter_layout. The library's bind result is cast to
   * FilterLayoutBinding.
   */
  public static FilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FilterLayoutBinding)bind(bindingComponent, view, R.layout.filter_layout);
  }
}
