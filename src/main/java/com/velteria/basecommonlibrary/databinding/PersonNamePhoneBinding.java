package com.velteria.basecommonlibrary.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.UserInformation;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binds item_person_name_phone_layout (a user's name and phone) to a UserInformation.
 */
public abstract class PersonNamePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR mobileTv;

  @NonNull
  public final TextViewPfScM nameTv;

  @Bindable
  protected UserInformation mItem;

  protected PersonNamePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR mobileTv, TextViewPfScM nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
  }

  public abstract void setItem(@Nullable UserInformation item);

  @Nullable
  public UserInformation getItem() {
    return mItem;
  }

  @NonNull
  public static PersonNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonNamePhoneBinding>inflateInternal(inflater, R.layout.item_person_name_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonNamePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonNamePhoneBinding>inflateInternal(inflater, R.layout.item_person_name_phone_layout, null, false, component);
  }

  public static PersonNamePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonNamePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonNamePhoneBinding)bind(component, view, R.layout.item_person_name_phone_layout);
  }
}
