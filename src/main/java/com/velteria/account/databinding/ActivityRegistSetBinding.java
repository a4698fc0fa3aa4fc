/*
 * Holds typed references to every view with an id in the activity_regist_set layout, plus the
 * ObservalRegistInfo variable bound to it, and offers static factories that inflate or attach that
 * layout. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_regist_set, using DataBindingUtil's default
 * component when the caller passes none. A concrete subclass resolves the views and hands them to
 * the constructor, and it implements setRegistInfo to store the variable that getRegistInfo
 * returns.
 */
package com.velteria.account.databinding;

import android.databinding.Bindable;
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
import com.velteria.account.entity.ObservalRegistInfo;
import com.velteria.account.view.EditTextWithDel;

public abstract class ActivityRegistSetBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final Button buttonRegist;
    @NonNull
    public final View dividerVerCode;
    @NonNull
    public final EditTextWithDel editviewName;
    @NonNull
    public final EditTextWithDel editviewPassword;
    @NonNull
    public final EditTextWithDel editviewPasswordConfirm;
    @NonNull
    public final EditTextWithDel editviewVerCode;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RelativeLayout password1Layout;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final RelativeLayout registRelativeLayout;
    @NonNull
    public final TextView textviewAgreent;
    @NonNull
    public final TextView textviewGetVerCode;
    @NonNull
    public final TextView textviewName;
    @NonNull
    public final TextView textviewPassword;
    @NonNull
    public final TextView textviewPasswordConfirm;
    @NonNull
    public final TextView textviewQichengPolice;
    @NonNull
    public final TextView textviewTipPassword1;
    @NonNull
    public final TextView textviewTipVerCode;
    @NonNull
    public final TextView textviewUseAccountLogin;
    @NonNull
    public final RelativeLayout verCodeEditLayout;
    @NonNull
    public final RelativeLayout verCodeLayout;
    @Bindable
    protected ObservalRegistInfo mRegistInfo;

    /**
     * The view arguments must follow exactly the order the subclass passes them in, because
     * consecutive parameters share the same type and a swapped pair would still compile.
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityRegistSetBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, Button buttonRegist, View dividerVerCode, EditTextWithDel editviewName, EditTextWithDel editviewPassword, EditTextWithDel editviewPasswordConfirm, EditTextWithDel editviewVerCode, RelativeLayout nameLayout, RelativeLayout password1Layout, RelativeLayout passwordLayout, RelativeLayout registRelativeLayout, TextView textviewAgreent, TextView textviewGetVerCode, TextView textviewName, TextView textviewPassword, TextView textviewPasswordConfirm, TextView textviewQichengPolice, TextView textviewTipPassword1, TextView textviewTipVerCode, TextView textviewUseAccountLogin, RelativeLayout verCodeEditLayout, RelativeLayout verCodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.buttonRegist = buttonRegist;
        this.dividerVerCode = dividerVerCode;
        this.editviewName = editviewName;
        this.editviewPassword = editviewPassword;
        this.editviewPasswordConfirm = editviewPasswordConfirm;
        this.editviewVerCode = editviewVerCode;
        this.nameLayout = nameLayout;
        this.password1Layout = password1Layout;
        this.passwordLayout = passwordLayout;
        this.registRelativeLayout = registRelativeLayout;
        this.textviewAgreent = textviewAgreent;
        this.textviewGetVerCode = textviewGetVerCode;
        this.textviewName = textviewName;
        this.textviewPassword = textviewPassword;
        this.textviewPasswordConfirm = textviewPasswordConfirm;
        this.textviewQichengPolice = textviewQichengPolice;
        this.textviewTipPassword1 = textviewTipPassword1;
        this.textviewTipVerCode = textviewTipVerCode;
        this.textviewUseAccountLogin = textviewUseAccountLogin;
        this.verCodeEditLayout = verCodeEditLayout;
        this.verCodeLayout = verCodeLayout;
    }

    /**
     * Left abstract so the concrete binding decides how storing a new ObservalRegistInfo affects
     * pending bindings.
     */
    public abstract void setRegistInfo(@Nullable ObservalRegistInfo registInfo);

    @Nullable
    public ObservalRegistInfo getRegistInfo() {
        return mRegistInfo;
    }

    /**
     * Uses DataBindingUtil's default component and forwards the parent and attach flag unchanged.
     */
    @NonNull
    public static ActivityRegistSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on activity_regist_set resolving to an ActivityRegistSetBinding subclass;
     * any other result throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegistSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist_set, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params from a container are not applied to the root view.
     */
    @NonNull
    public static ActivityRegistSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and attachToRoot false, which is the same as the three-argument overload
     * with no parent.
     */
    @Deprecated
    @NonNull
    public static ActivityRegistSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRegistSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist_set, null, false, bindingComponent);
    }
    /**
     * Attaches to a view that already exists instead of inflating, again with the default
     * component.
     */
    public static ActivityRegistSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_regist_set; the result is cast to this type.
     */
    @Deprecated
    public static ActivityRegistSetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRegistSetBinding)bind(bindingComponent, view, R.layout.activity_regist_set);
    }
}
