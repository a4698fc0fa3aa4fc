package com.velteria.account.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.velteria.account.R;

/**
 * Binding for the activity_personal_agreement layout. Each field is a view with an id in that layout.
 */
public abstract class ActivityPersonalAgreementBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    protected ActivityPersonalAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalAgreementBinding>inflateInternal(inflater, R.layout.activity_personal_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalAgreementBinding>inflateInternal(inflater, R.layout.activity_personal_agreement, null, false, component);
    }

    public static ActivityPersonalAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonalAgreementBinding)bind(component, view, R.layout.activity_personal_agreement);
    }
}
