/*
 * Declares the binding type for the face-login setting row, exposing its CheckBox and label
 * TextView as public final fields that the subclass constructor sets once. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * setting_face_login_layout resource. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velteria.mine.R;

public abstract class SettingtFaceLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final TextView itemName;

    protected SettingtFaceLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxSwitch
        , TextView itemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.itemName = itemName;
    }

    @NonNull
    public static SettingtFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingtFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies the parent for layout parameters, and it receives the
        // inflated view if attachToRoot is true.
        return ViewDataBinding.<SettingtFaceLoginBinding>inflateInternal(inflater, R.layout.setting_face_login_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SettingtFaceLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingtFaceLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<SettingtFaceLoginBinding>inflateInternal(inflater, R.layout.setting_face_login_layout, null, false, component);
    }
    public static SettingtFaceLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingtFaceLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must already be an inflated setting_face_login_layout, and the base
        // bind result is cast to this type.
        return (SettingtFaceLoginBinding)bind(component, view, R.layout.setting_face_login_layout);
    }
}
