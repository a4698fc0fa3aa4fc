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
import com.velteria.account.view.EditTextWithDel;
import com.velteria.account.R;

/**
 * Binding for the activity_regist layout. Each field is a view with an id in that layout.
 */
public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonNext;

    @NonNull
    public final EditTextWithDel editviewPhone;

    @NonNull
    public final RelativeLayout registRelativeLayout;

    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonNext, EditTextWithDel editviewPhone, RelativeLayout registRelativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.editviewPhone = editviewPhone;
        this.registRelativeLayout = registRelativeLayout;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }

    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
    }
}
