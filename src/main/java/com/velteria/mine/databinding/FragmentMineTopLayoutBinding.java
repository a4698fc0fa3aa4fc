/*
 * Abstract data binding for fragment_mine_top_layout that exposes four views from that layout as
 * final fields. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * FragmentMineTopLayoutBindingImpl supplies the concrete instance and fills the fields.
 */
package com.velteria.mine.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.mine.R;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class FragmentMineTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSettingInfo;
    @NonNull
    public final TextViewPfScM nameTv;
    @NonNull
    public final CircleImageView portraitImgview;
    @NonNull
    public final TextViewPfScR sexPhoneTv;

    /**
     * Stores the four views found in the layout; _localFieldCount is the number of observable
     * fields the subclass tracks, which FragmentMineTopLayoutBindingImpl passes as 0.
     */
    protected FragmentMineTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSettingInfo
        , TextViewPfScM nameTv
        , CircleImageView portraitImgview
        , TextViewPfScR sexPhoneTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingInfo = ivSettingInfo;
        this.nameTv = nameTv;
        this.portraitImgview = portraitImgview;
        this.sexPhoneTv = sexPhoneTv;
    }
    /**
     * With attachToRoot false, root only provides layout params, and the caller adds the returned
     * binding's root view itself.
     */
    @NonNull
    public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_top_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view gets no layout params from
     * a parent until it is added somewhere.
     */
    @NonNull
    public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_mine_top_layout, null, false, component);
    }
    /**
     * Expects view to be the root of an inflated fragment_mine_top_layout; the result is cast to
     * this type.
     */
    public static FragmentMineTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineTopLayoutBinding)bind(component, view, R.layout.fragment_mine_top_layout);
    }
}
