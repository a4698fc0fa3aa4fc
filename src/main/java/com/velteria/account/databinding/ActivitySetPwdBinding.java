/*
 * Holds typed references to the five id-bearing views of the activity_set_pwd layout and provides
 * static factories that inflate that layout or attach to it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_set_pwd, using
 * DataBindingUtil's default component when the caller supplies none. The layout declares no bound
 * variable, so a subclass only resolves the views and passes them to the constructor.
 */
package com.velteria.account.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.account.R;
import com.velteria.account.view.EditTextWithDel;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditTextWithDel editviewPwd;

  @NonNull
  public final EditTextWithDel editviewPwdConfirm;

  @NonNull
  public final RelativeLayout registRelativeLayout;

  @NonNull
  public final TextView textviewPasswordConfirm;

  /**
   * Parameter order must match the order the subclass passes them in; both EditTextWithDel
   * arguments share a type, so a swap would still compile.
   */
  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, EditTextWithDel editviewPwd, EditTextWithDel editviewPwdConfirm,
      RelativeLayout registRelativeLayout, TextView textviewPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.editviewPwd = editviewPwd;
    this.editviewPwdConfirm = editviewPwdConfirm;
    this.registRelativeLayout = registRelativeLayout;
    this.textviewPasswordConfirm = textviewPasswordConfirm;
  }

  /**
   * Forwards the parent and attach flag unchanged, adding the default component.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal is given the result type as its generic argument, so no explicit cast is
   * written here.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, bindingComponent);
  }

  /**
   * Attaches to an already inflated view instead of creating one.
   */
  public static ActivitySetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_set_pwd, or the cast fails.
   */
  @Deprecated
  public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySetPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pwd);
  }
}
