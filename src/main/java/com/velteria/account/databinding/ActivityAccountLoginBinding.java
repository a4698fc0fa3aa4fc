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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.R;

/**
 * Binding for the activity_account_login layout. Each field is a view with an id in that layout; includeThirdLayout is the binding of the
 * included third-party login tabs.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final CheckBox checkboxViewPassword;

    @NonNull
    public final EditTextWithDel editviewAccount;

    @NonNull
    public final EditTextWithDel editviewPassword;

    @NonNull
    public final ThirdLoginLayoutBinding includeThirdLayout;

    @NonNull
    public final RelativeLayout loginRelativeLayout;

    @NonNull
    public final TextView textviewForgotPassword;

    @NonNull
    public final TextView textviewSmsLogin;

    protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonLogin, CheckBox checkboxViewPassword, EditTextWithDel editviewAccount, EditTextWithDel editviewPassword, ThirdLoginLayoutBinding includeThirdLayout, RelativeLayout loginRelativeLayout, TextView textviewForgotPassword, TextView textviewSmsLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLogin = buttonLogin;
        this.checkboxViewPassword = checkboxViewPassword;
        this.editviewAccount = editviewAccount;
        this.editviewPassword = editviewPassword;
        this.includeThirdLayout = includeThirdLayout;
        setContainedBinding(this.includeThirdLayout);
        this.loginRelativeLayout = loginRelativeLayout;
        this.textviewForgotPassword = textviewForgotPassword;
        this.textviewSmsLogin = textviewSmsLogin;
    }

    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
    }

    public static ActivityAccountLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
    }
}
