/*
 * Declares the binding for the activity_personal_detail_layout screen: eleven references, nine of
 * them views and two nested bindings for included layouts from the patrol and mine databinding
 * packages, plus one bindable UserInformation. The constructor registers both nested bindings with
 * setContainedBinding. A subclass must implement setItem, and getItem returns the last stored
 * value or null. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with that layout id, the shorter forms supplying DataBindingUtil's default component.
 */
package com.velteria.mine;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velteria.mine.databinding.FragmentMineTopLayoutBinding;
import com.velteria.mine.entity.UserInformation;
import com.velteria.patrol.databinding.ActivityPatrollingBottomLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PersonalDetailsBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get only View methods such as setVisibility; the same holds
     * for errorLayout, finishLayout and noLayout.
     */
    @NonNull
    public final View allLayout;

    @NonNull
    public final ActivityPatrollingBottomLayoutBinding buttomButton;

    @NonNull
    public final TextViewPfScR emailTv;

    @NonNull
    public final View errorLayout;

    @NonNull
    public final View finishLayout;

    @NonNull
    public final ImageView imageviewBack;

    @NonNull
    public final FragmentMineTopLayoutBinding includeMineTopLayout;

    @NonNull
    public final LinearLayout includePersonMainInfoLayout;

    @NonNull
    public final View noLayout;

    @NonNull
    public final LinearLayout personOtherInfo;

    @NonNull
    public final TextViewPfScM titleTv;

    @Bindable
    protected UserInformation mItem;

    /**
     * _localFieldCount is the observable-slot count the subclass reserves; the remaining arguments
     * follow field order.
     */
    protected PersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View allLayout, ActivityPatrollingBottomLayoutBinding buttomButton, TextViewPfScR emailTv,
                                     View errorLayout, View finishLayout, ImageView imageviewBack,
                                     FragmentMineTopLayoutBinding includeMineTopLayout, LinearLayout includePersonMainInfoLayout,
                                     View noLayout, LinearLayout personOtherInfo, TextViewPfScM titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.buttomButton = buttomButton;
        // Registering each nested binding as it is assigned lets changes inside the bottom button
        // layout and the top layout schedule this binding's rebind.
        setContainedBinding(this.buttomButton);
        this.emailTv = emailTv;
        this.errorLayout = errorLayout;
        this.finishLayout = finishLayout;
        this.imageviewBack = imageviewBack;
        this.includeMineTopLayout = includeMineTopLayout;
        setContainedBinding(this.includeMineTopLayout);
        this.includePersonMainInfoLayout = includePersonMainInfoLayout;
        this.noLayout = noLayout;
        this.personOtherInfo = personOtherInfo;
        this.titleTv = titleTv;
    }

    public abstract void setItem(@Nullable UserInformation item);

    @Nullable
    public UserInformation getItem() {
        return mItem;
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_detail_layout, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the screen view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_detail_layout,
                null, false, component);
    }

    /**
     * Expects a view inflated from activity_personal_detail_layout; the two-argument form casts
     * the result to this type.
     */
    public static PersonalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PersonalDetailsBinding) bind(component, view, R.layout.activity_personal_detail_layout);
    }
}
