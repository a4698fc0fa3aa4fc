/*
 * Declares the binding for the department list cell: it exposes the cell's divider and text view
 * as final fields, keeps the DepartmentVO being shown, and offers static methods that inflate or
 * bind item_department_layout through the data binding library. DepartmentCellBindingImpl
 * implements setItem and writes the item into the views.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.vo.DepartmentVO;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class DepartmentCellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass located, so these references never
   * change for the life of the binding.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScR mobileTv;

  @Bindable
  protected DepartmentVO mItem;

  protected DepartmentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextViewPfScR mobileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.mobileTv = mobileTv;
  }

  public abstract void setItem(@Nullable DepartmentVO item);

  @Nullable
  public DepartmentVO getItem() {
    return mItem;
  }

  /**
   * Forwards with DataBindingUtil's default component; root supplies layout parameters and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static DepartmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentCellBinding>inflateInternal(inflater, R.layout.item_department_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepartmentCellBinding>inflateInternal(inflater, R.layout.item_department_layout, null, false, component);
  }

  public static DepartmentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_department_layout, and the result is
    // cast to this type.
    return (DepartmentCellBinding)bind(component, view, R.layout.item_department_layout);
  }
}
