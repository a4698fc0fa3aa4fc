package com.velteria.account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.solrelio.ecsp.uibase.view.CircleImageView;

/**
 * Binding for the activity_v3_fingerprint_login layout. Each field is a view with an id in that layout.
 */
public abstract class FingerprintLoginV3Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView accoutTopImgview;

    @NonNull
    public final ImageView fingerPrintImgview;

    @NonNull
    public final RelativeLayout loginRelativeLayout;

    @NonNull
    public final TextView moreLogin;

    protected FingerprintLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView accoutTopImgview, ImageView fingerPrintImgview, RelativeLayout loginRelativeLayout, TextView moreLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accoutTopImgview = accoutTopImgview;
        this.fingerPrintImgview = fingerPrintImgview;
        this.loginRelativeLayout = loginRelativeLayout;
        this.moreLogin = moreLogin;
    }

    @NonNull
    public static FingerprintLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerprintLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FingerprintLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_fingerprint_login, root, attachToRoot, component);
    }

    @NonNull
    public static FingerprintLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FingerprintLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FingerprintLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_fingerprint_login, null, false, component);
    }

    public static FingerprintLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FingerprintLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FingerprintLoginV3Binding)bind(component, view, R.layout.activity_v3_fingerprint_login);
    }
}
