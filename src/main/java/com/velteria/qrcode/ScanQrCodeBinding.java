package com.velteria.qrcode;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;


/**
 * Binding for the fragment_inspect_scan layout: zxingview, openFlashlight are views with ids in it.
 */
public abstract class ScanQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ZXingView zxingview;

    @NonNull
    public final TextView openFlashlight;

    protected ScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZXingView zxingview,
        TextView openFlashlight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingview = zxingview;
        this.openFlashlight = openFlashlight;
    }

    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inspect_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_inspect_scan, null, false, component);
    }

    public static ScanQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanQrCodeBinding)bind(component, view, R.layout.fragment_inspect_scan);
    }
}
