package com.velteria.account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.account.view.EditTextWithDel;

/**
 * Binding for the activity_v3_sms_login layout. Each field is a view with an id in that layout.
 */
public abstract class SmsLoginV3Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView accoutTopImgview;

    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final CheckBox checkboxUserAgreenment;

    @NonNull
    public final EditTextWithDel editviewAccount;

    @NonNull
    public final EditTextWithDel editviewVerCode;

    @NonNull
    public final RelativeLayout loginRelativeLayout;

    @NonNull
    public final TextView textviewPolicy;

    @NonNull
    public final TextView textviewSmsLogin;

    @NonNull
    public final TextView textviewSmsVerCode;

    protected SmsLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView accoutTopImgview, Button buttonLogin, CheckBox checkboxUserAgreenment, EditTextWithDel editviewAccount, EditTextWithDel editviewVerCode, RelativeLayout loginRelativeLayout, TextView textviewPolicy, TextView textviewSmsLogin, TextView textviewSmsVerCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accoutTopImgview = accoutTopImgview;
        this.buttonLogin = buttonLogin;
        this.checkboxUserAgreenment = checkboxUserAgreenment;
        this.editviewAccount = editviewAccount;
        this.editviewVerCode = editviewVerCode;
        this.loginRelativeLayout = loginRelativeLayout;
        this.textviewPolicy = textviewPolicy;
        this.textviewSmsLogin = textviewSmsLogin;
        this.textviewSmsVerCode = textviewSmsVerCode;
    }

    @NonNull
    public static SmsLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmsLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmsLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_sms_login, root, attachToRoot, component);
    }

    @NonNull
    public static SmsLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmsLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SmsLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_sms_login, null, false, component);
    }

    public static SmsLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmsLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (SmsLoginV3Binding)bind(component, view, R.layout.activity_v3_sms_login);
    }
}
