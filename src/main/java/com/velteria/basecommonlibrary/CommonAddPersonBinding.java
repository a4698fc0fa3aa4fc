/*
 * Base binding for the add-person screen layout, exposing its six form fields, the logo image and
 * the tip text, plus the PersonVO item. setItem is left to a subclass. The inflate overloads
 * create the view tree from the layout, and the bind overloads wrap an existing view made from it.
 * The shorter overloads delegate with the default binding component.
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

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class CommonAddPersonBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView birthdayLayout;

  @NonNull
  public final FormTipEditView departmentLayout;

  @NonNull
  public final FormTipEditView emailLayout;

  @NonNull
  public final FormTipEditView personMobileLayout;

  @NonNull
  public final FormTipEditView personNameLayout;

  @NonNull
  public final FormTipEditView personSexLayout;

  @NonNull
  public final RoundImageView selectLogo;

  @NonNull
  public final TextViewPfScR tipTv;

  /**
   * Null until setItem runs; getItem returns the stored reference.
   */
  @Bindable
  protected PersonVO mItem;

  /**
   * A subclass pulls each view from its slot in the mapped bindings array and passes it here. The
   * parameter order and the slot numbers must stay matched.
   */
  protected CommonAddPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView birthdayLayout, FormTipEditView departmentLayout, FormTipEditView emailLayout,
      FormTipEditView personMobileLayout, FormTipEditView personNameLayout,
      FormTipEditView personSexLayout, RoundImageView selectLogo, TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLayout = birthdayLayout;
    this.departmentLayout = departmentLayout;
    this.emailLayout = emailLayout;
    this.personMobileLayout = personMobileLayout;
    this.personNameLayout = personNameLayout;
    this.personSexLayout = personSexLayout;
    this.selectLogo = selectLogo;
    this.tipTv = tipTv;
  }

  public abstract void setItem(@Nullable PersonVO item);

  @Nullable
  public PersonVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<CommonAddPersonBinding>inflateInternal(inflater, R.layout.activity_common_add_person, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CommonAddPersonBinding>inflateInternal(inflater, R.layout.activity_common_add_person, null, false, component);
  }

  public static CommonAddPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the add-person layout instead of inflating a new one.
    return (CommonAddPersonBinding)bind(component, view, R.layout.activity_common_add_person);
  }
}
