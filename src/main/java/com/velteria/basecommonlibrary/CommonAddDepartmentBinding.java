/*
 * Base binding for the add-department screen layout, holding its single form field and the
 * DepartmentVO item. setItem is left to a subclass. The inflate overloads build the view tree from
 * the layout, and the bind overloads wrap a view already built from it. The shorter overloads
 * supply the default binding component.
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
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class CommonAddDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView personNameLayout;

  /**
   * Null until setItem is called; getItem hands back this same reference.
   */
  @Bindable
  protected DepartmentVO mItem;

  /**
   * The field count passed up is the number of observable objects the binding watches.
   */
  protected CommonAddDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView personNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personNameLayout = personNameLayout;
  }

  public abstract void setItem(@Nullable DepartmentVO item);

  @Nullable
  public DepartmentVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommonAddDepartmentBinding>inflateInternal(inflater, R.layout.activity_common_add_department, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<CommonAddDepartmentBinding>inflateInternal(inflater, R.layout.activity_common_add_department, null, false, component);
  }

  public static CommonAddDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAddDepartmentBinding)bind(component, view, R.layout.activity_common_add_department);
  }
}
