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
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.R;

/**
 * Binding for the activity_forget_pwd layout. Each field is a view with an id in that layout.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNext;

    @NonNull
    public final EditTextWithDel editviewPhone;

    @NonNull
    public final EditTextWithDel editviewVerCode;

    @NonNull
    public final RelativeLayout phoneLayout;

    @NonNull
    public final RelativeLayout registRelativeLayout;

    @NonNull
    public final TextView textviewGetVerCode;

    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext, EditTextWithDel editviewPhone, EditTextWithDel editviewVerCode, RelativeLayout phoneLayout, RelativeLayout registRelativeLayout, TextView textviewGetVerCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.editviewPhone = editviewPhone;
        this.editviewVerCode = editviewVerCode;
        this.phoneLayout = phoneLayout;
        this.registRelativeLayout = registRelativeLayout;
        this.textviewGetVerCode = textviewGetVerCode;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }

    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
