/*
 * Base binding for the add-post screen layout, holding its single name form field and the PostVo
 * item. setItem is left to a subclass. inflate builds views from the layout, and bind wraps a view
 * already built from it. The short overloads forward the default binding component.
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

import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class CommonAddPostBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView personNameLayout;

  /**
   * Null until setItem is called; getItem returns this reference as is.
   */
  @Bindable
  protected PostVo mItem;

  protected CommonAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView personNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personNameLayout = personNameLayout;
  }

  public abstract void setItem(@Nullable PostVo item);

  @Nullable
  public PostVo getItem() {
    return mItem;
  }

  @NonNull
  public static CommonAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<CommonAddPostBinding>inflateInternal(inflater, R.layout.activity_common_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached.
    return ViewDataBinding.<CommonAddPostBinding>inflateInternal(inflater, R.layout.activity_common_add_post, null, false, component);
  }

  public static CommonAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the add-post layout id and casts it.
    return (CommonAddPostBinding)bind(component, view, R.layout.activity_common_add_post);
  }
}
