package com.velteria.qrcode;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the fragment_inspect_nfc layout, which binds no views.
 */
public abstract class NfcCodeBinding extends ViewDataBinding {
    protected NfcCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NfcCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NfcCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NfcCodeBinding>inflateInternal(inflater, R.layout.fragment_inspect_nfc, root, attachToRoot, component);
    }

    @NonNull
    public static NfcCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NfcCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NfcCodeBinding>inflateInternal(inflater, R.layout.fragment_inspect_nfc, null, false, component);
    }

    public static NfcCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NfcCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (NfcCodeBinding)bind(component, view, R.layout.fragment_inspect_nfc);
    }
}
