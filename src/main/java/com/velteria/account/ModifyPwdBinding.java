/*
 * Data-binding class for the activity_modify_pwd layout. It exposes the password form's views as
 * final fields: the old password, new password and confirmation inputs, a confirmation label, the
 * next button and the root RelativeLayout. Every inflate and bind factory passes that layout id to
 * ViewDataBinding's internal inflate or bind. When the caller gives no binding component, the
 * factory uses DataBindingUtil's default. The layout-specific subclass fills the fields through
 * the protected constructor.
 */
package com.velteria.account;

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

import com.velteria.account.view.EditTextWithDel;

public abstract class ModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditTextWithDel editviewOldPwd;

  @NonNull
  public final EditTextWithDel editviewPwd;

  @NonNull
  public final EditTextWithDel editviewPwdConfirm;

  @NonNull
  public final RelativeLayout registRelativeLayout;

  @NonNull
  public final TextView textviewPasswordConfirm;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0 because the layout observes none.
   */
  protected ModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, EditTextWithDel editviewOldPwd, EditTextWithDel editviewPwd,
      EditTextWithDel editviewPwdConfirm, RelativeLayout registRelativeLayout,
      TextView textviewPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.editviewOldPwd = editviewOldPwd;
    this.editviewPwd = editviewPwd;
    this.editviewPwdConfirm = editviewPwdConfirm;
    this.registRelativeLayout = registRelativeLayout;
    this.textviewPasswordConfirm = textviewPasswordConfirm;
  }

  /**
   * Inflates the layout; with attachToRoot true the new tree is added to root, otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModifyPwdBinding)ViewDataBinding.<ModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ModifyPwdBinding)ViewDataBinding.<ModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from activity_modify_pwd instead of inflating a new
   * one.
   */
  public static ModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@code DataBindingUtil.getDefaultComponent()}
   */
  @Deprecated
  public static ModifyPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ModifyPwdBinding)bind(bindingComponent, view, R.layout.activity_modify_pwd);
  }
}
