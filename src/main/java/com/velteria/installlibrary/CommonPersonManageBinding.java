/*
 * Declares the binding type for the person-manage list layout, holding non-null references to its
 * swipe recycler view, refresh layout and sticky scroll view. Callers get an instance by inflating
 * that layout or by binding an already inflated root. Each overload without a component argument
 * forwards to the deprecated form, passing DataBindingUtil's default component. Those deprecated
 * forms call inflateInternal or bind with R.layout.activity_person_manage_list_layout. The
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.velteria.installlibrary;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.recyclerview.widget.StickyNestedScrollView;

public abstract class CommonPersonManageBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final StickyNestedScrollView scrollView;

    /**
     * The three views are stored exactly as the subclass passes them from its mapBindings array,
     * and the remaining arguments go straight to ViewDataBinding.
     */
    protected CommonPersonManageBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StickyNestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently holds as its default, so no custom
        // component is involved unless one was set there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonPersonManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied;
        // the three-argument overload is the one to use when the parent is known.
        return (CommonPersonManageBinding)ViewDataBinding.<CommonPersonManageBinding>inflateInternal(inflater, R.layout.activity_person_manage_list_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CommonPersonManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same resource as the detached overload, but the caller's root and attachToRoot flag
        // decide where the inflated view ends up.
        return (CommonPersonManageBinding)ViewDataBinding.<CommonPersonManageBinding>inflateInternal(inflater, R.layout.activity_person_manage_list_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static CommonPersonManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view through the registered mappers; the root's tag
        // must match this layout's tag or the mapper throws IllegalArgumentException.
        return (CommonPersonManageBinding)bind(component, view, R.layout.activity_person_manage_list_layout);
    }
}
