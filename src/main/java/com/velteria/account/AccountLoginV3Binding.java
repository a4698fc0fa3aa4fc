/*
 * Holds typed references to the views of R.layout.activity_v3_account_login and creates or
 * attaches that layout through Android data binding. The static inflate overloads inflate the
 * layout, and bind wraps a view that is already inflated. Both pass the layout id to
 * ViewDataBinding, and in this module DataBinderMapperImpl answers by checking the root's tag and
 * constructing AccountLoginV3BindingImpl. The view fields are final and are set once by the
 * constructor, in the order the subclass passes them.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.account.view.EditTextWithDel;

public abstract class AccountLoginV3Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final CircleImageView accoutTopImgview;

    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final CheckBox checkboxUserAgreenment;

    @NonNull
    public final EditTextWithDel editviewAccount;

    @NonNull
    public final EditTextWithDel editviewPassword;

    @NonNull
    public final RelativeLayout loginRelativeLayout;

    @NonNull
    public final RelativeLayout otherLayout;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final LinearLayout policyLayout;

    @NonNull
    public final TextView textviewForgotPassword;

    @NonNull
    public final TextView textviewPolicy;

    @NonNull
    public final TextView textviewSmsLogin;

    protected AccountLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout accountLayout, CircleImageView accoutTopImgview, Button buttonLogin,
        CheckBox checkboxUserAgreenment, EditTextWithDel editviewAccount,
        EditTextWithDel editviewPassword, RelativeLayout loginRelativeLayout,
        RelativeLayout otherLayout, RelativeLayout passwordLayout, LinearLayout policyLayout,
        TextView textviewForgotPassword, TextView textviewPolicy, TextView textviewSmsLogin) {
        // The superclass is initialised first with the component, the root view and the count of
        // observed local fields; the thirteen view references follow and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.accoutTopImgview = accoutTopImgview;
        this.buttonLogin = buttonLogin;
        this.checkboxUserAgreenment = checkboxUserAgreenment;
        this.editviewAccount = editviewAccount;
        this.editviewPassword = editviewPassword;
        this.loginRelativeLayout = loginRelativeLayout;
        this.otherLayout = otherLayout;
        this.passwordLayout = passwordLayout;
        this.policyLayout = policyLayout;
        this.textviewForgotPassword = textviewForgotPassword;
        this.textviewPolicy = textviewPolicy;
        this.textviewSmsLogin = textviewSmsLogin;
    }

    @NonNull
    public static AccountLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's process-wide default component, so callers without a custom
        // component go through here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only if attachToRoot is
        // true, and returns the binding built for it; a null root leaves the view unattached.
        return ViewDataBinding.<AccountLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_account_login, root, attachToRoot, component);
    }

    @NonNull
    public static AccountLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the caller must add
        // the binding's root view to a parent itself.
        return ViewDataBinding.<AccountLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_account_login, null, false, component);
    }

    public static AccountLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper returning this layout's binding; for a view with a missing
        // or mismatched tag, DataBinderMapperImpl throws before the cast runs.
        return (AccountLoginV3Binding)bind(component, view, R.layout.activity_v3_account_login);
    }
}
