/*
 * Holds typed references to the views of the activity_sms_login layout, including the binding of
 * an included third-party login layout, and provides static factories that inflate that layout or
 * attach to it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sms_login, using DataBindingUtil's default component when none is given. The
 * constructor stores the resolved views and registers the included binding with the parent
 * binding.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velteria.account.R;
import com.velteria.account.view.EditTextWithDel;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountPhoneLayout;

  @NonNull
  public final ImageView accoutTopImgview;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkboxUserAgreenment;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerVerCode;

  @NonNull
  public final EditTextWithDel editviewImageVerCode;

  @NonNull
  public final EditTextWithDel editviewPhone;

  @NonNull
  public final EditTextWithDel editviewSmsVerCode;

  @NonNull
  public final ImageView imageviewCode;

  @NonNull
  public final ImageView imageviewPhone;

  @NonNull
  public final ImageView imageviewSmsCode;

  @NonNull
  public final ImageView imageviewVerCode;

  /**
   * A nested binding rather than a view; it is linked to this binding through setContainedBinding
   * in the constructor.
   */
  @NonNull
  public final ThirdLoginLayoutBinding includeThirdLayout;

  @NonNull
  public final RelativeLayout loginRelativeLayout;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final RelativeLayout smsEditLayout;

  @NonNull
  public final RelativeLayout smsVerCodeLayout;

  @NonNull
  public final TextView textviewAccountLogin;

  @NonNull
  public final TextView textviewPolicy;

  @NonNull
  public final TextView textviewSmsVerCode;

  @NonNull
  public final RelativeLayout verCodeLayout;

  /**
   * Argument order must match the order the subclass supplies them in; many neighbouring
   * parameters share a type (ImageView, EditTextWithDel, RelativeLayout), so a swap would still
   * compile.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountPhoneLayout, ImageView accoutTopImgview, Button buttonLogin,
      CheckBox checkboxUserAgreenment, View divider, View divider1, View dividerVerCode,
      EditTextWithDel editviewImageVerCode, EditTextWithDel editviewPhone,
      EditTextWithDel editviewSmsVerCode, ImageView imageviewCode, ImageView imageviewPhone,
      ImageView imageviewSmsCode, ImageView imageviewVerCode,
      ThirdLoginLayoutBinding includeThirdLayout, RelativeLayout loginRelativeLayout,
      RelativeLayout otherLayout, LinearLayout policyLayout, RelativeLayout smsEditLayout,
      RelativeLayout smsVerCodeLayout, TextView textviewAccountLogin, TextView textviewPolicy,
      TextView textviewSmsVerCode, RelativeLayout verCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPhoneLayout = accountPhoneLayout;
    this.accoutTopImgview = accoutTopImgview;
    this.buttonLogin = buttonLogin;
    this.checkboxUserAgreenment = checkboxUserAgreenment;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerVerCode = dividerVerCode;
    this.editviewImageVerCode = editviewImageVerCode;
    this.editviewPhone = editviewPhone;
    this.editviewSmsVerCode = editviewSmsVerCode;
    this.imageviewCode = imageviewCode;
    this.imageviewPhone = imageviewPhone;
    this.imageviewSmsCode = imageviewSmsCode;
    this.imageviewVerCode = imageviewVerCode;
    this.includeThirdLayout = includeThirdLayout;
    // Must run after the field is assigned, because it registers the stored included binding as a
    // child of this one so ViewDataBinding can treat the two together.
    setContainedBinding(this.includeThirdLayout);
    this.loginRelativeLayout = loginRelativeLayout;
    this.otherLayout = otherLayout;
    this.policyLayout = policyLayout;
    this.smsEditLayout = smsEditLayout;
    this.smsVerCodeLayout = smsVerCodeLayout;
    this.textviewAccountLogin = textviewAccountLogin;
    this.textviewPolicy = textviewPolicy;
    this.textviewSmsVerCode = textviewSmsVerCode;
    this.verCodeLayout = verCodeLayout;
  }

  /**
   * Forwards the parent and attach flag unchanged, adding the default component.
   */
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic argument to inflateInternal gives the return type, so no explicit cast is needed.
   */
  @Deprecated
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySmsLoginBinding>inflateInternal(inflater, R.layout.activity_sms_login, null, false, bindingComponent);
  }

  /**
   * Attaches to an existing view using the default component.
   */
  public static ActivitySmsLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_sms_login; otherwise the cast throws ClassCastException.
   */
  @Deprecated
  public static ActivitySmsLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySmsLoginBinding)bind(bindingComponent, view, R.layout.activity_sms_login);
  }
}
