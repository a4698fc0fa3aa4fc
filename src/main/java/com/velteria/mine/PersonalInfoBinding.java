/*
 * Declares the typed view handles and the bindable UserInformation item for the personal info
 * form. It also provides static factories that inflate activity_personal_info_layout, or bind a
 * view already inflated from it, through ViewDataBinding. The factories without a component
 * argument pass on DataBindingUtil's default component. The concrete subclass supplies setItem and
 * copies the item's fields into the form views.
 */
package com.velteria.mine;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.mine.entity.UserInformation;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.FormTipImg;

/**
 * The six form views are final, are fixed at construction and are passed in by the subclass from
 * its mapped slots.
 */
public abstract class PersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView birthdayLayout;

  @NonNull
  public final FormTipEditView emailLayout;

  @NonNull
  public final FormTipEditView personMobileLayout;

  @NonNull
  public final FormTipEditView personNameLayout;

  @NonNull
  public final FormTipImg personPortrailLayout;

  @NonNull
  public final FormTipEditView personSexLayout;

  /**
   * This field backs the item variable: getItem returns it unchanged, and the subclass's setItem
   * decides whether a change triggers a rebind.
   */
  @Bindable
  protected UserInformation mItem;

  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView birthdayLayout, FormTipEditView emailLayout, FormTipEditView personMobileLayout,
      FormTipEditView personNameLayout, FormTipImg personPortrailLayout,
      FormTipEditView personSexLayout) {
    // _localFieldCount goes to the parent class, where it sizes the tracking of observed fields;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLayout = birthdayLayout;
    this.emailLayout = emailLayout;
    this.personMobileLayout = personMobileLayout;
    this.personNameLayout = personNameLayout;
    this.personPortrailLayout = personPortrailLayout;
    this.personSexLayout = personSexLayout;
  }

  public abstract void setItem(@Nullable UserInformation item);

  @Nullable
  public UserInformation getItem() {
    return mItem;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot is
    // true, and the cast depends on that layout mapping to this binding type.
    return (PersonalInfoBinding)ViewDataBinding.<PersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated without layout params from any
    // parent.
    return (PersonalInfoBinding)ViewDataBinding.<PersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info_layout, null, false, component);
  }

  public static PersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view tree, which must have been inflated from
    // activity_personal_info_layout.
    return (PersonalInfoBinding)bind(component, view, R.layout.activity_personal_info_layout);
  }
}
