/*
 * Abstract binding type for the top_filter_tab_layout layout that exposes its TabLayout as a final
 * field. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and the result is cast to this type. The non-deprecated overloads pass
 * DataBindingUtil's default component in place of an explicit one.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.viewfactory.R;

public abstract class TopFilterTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout filterTablayout;

    /**
     * The local field count goes to the base binding. The TabLayout is whatever view the concrete
     * binding mapped for it.
     */
    protected TopFilterTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout filterTablayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTablayout = filterTablayout;
    }

    @NonNull
    public static TopFilterTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is the parent used for layout params, and attachToRoot says whether the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopFilterTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TopFilterTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.top_filter_tab_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopFilterTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopFilterTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view without parent layout
        // params.
        return (TopFilterTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.top_filter_tab_layout, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static TopFilterTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopFilterTabLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TopFilterTabLayoutBinding)bind(bindingComponent, view, R.layout.top_filter_tab_layout);
    }
}
