package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.velteria.basecommonlibrary.vo.PersonStickyVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binds item_person_sticky_layout (department header shown on the first member of a department, member name and phone) to a PersonStickyVO.
 */
public abstract class PersonStickyCellBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR departmentTv;

  @NonNull
  public final LinearLayout idRoot;

  @NonNull
  public final TextViewPfScR mobileTv;

  @NonNull
  public final TextViewPfScM nameTv;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  protected PersonStickyVO mItem;

  protected PersonStickyCellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPfScR departmentTv, LinearLayout idRoot, TextViewPfScR mobileTv, TextViewPfScM nameTv, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentTv = departmentTv;
    this.idRoot = idRoot;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.topLayout = topLayout;
  }

  public abstract void setItem(@Nullable PersonStickyVO item);

  @Nullable
  public PersonStickyVO getItem() {
    return mItem;
  }

  @NonNull
  public static PersonStickyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonStickyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonStickyCellBinding>inflateInternal(inflater, R.layout.item_person_sticky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonStickyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonStickyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonStickyCellBinding>inflateInternal(inflater, R.layout.item_person_sticky_layout, null, false, component);
  }

  public static PersonStickyCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonStickyCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonStickyCellBinding)bind(component, view, R.layout.item_person_sticky_layout);
  }
}
