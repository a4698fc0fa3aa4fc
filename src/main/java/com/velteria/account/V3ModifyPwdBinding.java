package com.velteria.account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.viewfactory.views.FormTipEditView;

/**
 * Binding for the activity_modify_pwd_v3 layout. Each field is a view with an id in that layout.
 */
public abstract class V3ModifyPwdBinding extends ViewDataBinding {
    @NonNull
    public final FormTipEditView editviewOldPwd;

    @NonNull
    public final FormTipEditView editviewPwd;

    @NonNull
    public final FormTipEditView editviewPwdConfirm;

    protected V3ModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, FormTipEditView editviewOldPwd, FormTipEditView editviewPwd, FormTipEditView editviewPwdConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editviewOldPwd = editviewOldPwd;
        this.editviewPwd = editviewPwd;
        this.editviewPwdConfirm = editviewPwdConfirm;
    }

    @NonNull
    public static V3ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static V3ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<V3ModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_v3, root, attachToRoot, component);
    }

    @NonNull
    public static V3ModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static V3ModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<V3ModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd_v3, null, false, component);
    }

    public static V3ModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static V3ModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (V3ModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd_v3);
    }
}
