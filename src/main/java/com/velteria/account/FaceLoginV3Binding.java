/*
 * Holds typed references to the six views of R.layout.activity_v3_face_login and creates or
 * attaches that layout through Android data binding, in the same way as AccountLoginV3Binding.
 * inflate and bind pass the layout id to ViewDataBinding, and DataBinderMapperImpl answers by
 * checking the root's tag "layout/activity_v3_face_login_0" and constructing
 * FaceLoginV3BindingImpl. The overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.CircleImageView;

public abstract class FaceLoginV3Binding extends ViewDataBinding {
    @NonNull
    public final CircleImageView accoutTopImgview;

    @NonNull
    public final Button buttonLogin;

    @NonNull
    public final RelativeLayout loginRelativeLayout;

    @NonNull
    public final TextView moreLogin;

    @NonNull
    public final RelativeLayout otherLayout;

    @NonNull
    public final TextView textviewForgotPassword;

    protected FaceLoginV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView accoutTopImgview, Button buttonLogin, RelativeLayout loginRelativeLayout,
        TextView moreLogin, RelativeLayout otherLayout, TextView textviewForgotPassword) {
        // The superclass is set up before the view fields; the six references are final and follow
        // the constructor's parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.accoutTopImgview = accoutTopImgview;
        this.buttonLogin = buttonLogin;
        this.loginRelativeLayout = loginRelativeLayout;
        this.moreLogin = moreLogin;
        this.otherLayout = otherLayout;
        this.textviewForgotPassword = textviewForgotPassword;
    }

    @NonNull
    public static FaceLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the type argument fixes
        // the binding type returned.
        return ViewDataBinding.<FaceLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_face_login, root, attachToRoot, component);
    }

    @NonNull
    public static FaceLoginV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaceLoginV3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so no parent layout params are applied and the caller must attach the
        // root view itself.
        return ViewDataBinding.<FaceLoginV3Binding>inflateInternal(inflater, R.layout.activity_v3_face_login, null, false, component);
    }

    public static FaceLoginV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaceLoginV3Binding bind(@NonNull View view, @Nullable Object component) {
        // A view whose tag does not match the face login layout makes DataBinderMapperImpl throw
        // before this cast runs.
        return (FaceLoginV3Binding)bind(component, view, R.layout.activity_v3_face_login);
    }
}
