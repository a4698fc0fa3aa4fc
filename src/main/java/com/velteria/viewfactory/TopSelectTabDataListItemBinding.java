/*
 * Declares the views and bindable item of item_top_select_tab_data_list: a check ImageView, a name
 * TextView, and a TabDataListVo held in mItem. Setting the item is left abstract so a concrete
 * class can mark itself dirty and rebind, while getItem only returns the stored value. Static
 * inflate and bind overloads build or wrap the view tree for that layout, falling back to
 * DataBindingUtil's default component.
 */
package com.velteria.viewfactory;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TopSelectTabDataListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Null until setItem stores a value; this class only reads it back.
     */
    @Bindable
    protected com.solrelio.ecsp.uibase.entity.TabDataListVo mItem;
    protected TopSelectTabDataListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheck
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }
    public abstract void setItem(@Nullable com.solrelio.ecsp.uibase.entity.TabDataListVo Item);
    /**
     * Returns the reference last set, which may be null.
     */
    @Nullable
    public com.solrelio.ecsp.uibase.entity.TabDataListVo getItem() {
        return mItem;
    }
    @NonNull
    public static TopSelectTabDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopSelectTabDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_top_select_tab_data_list and casts the result to this type; the component
        // argument passes through unchanged.
        return ViewDataBinding.<TopSelectTabDataListItemBinding>inflateInternal(inflater, R.layout.item_top_select_tab_data_list, root, attachToRoot, component);
    }
    @NonNull
    public static TopSelectTabDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopSelectTabDataListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopSelectTabDataListItemBinding>inflateInternal(inflater, R.layout.item_top_select_tab_data_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_top_select_tab_data_list, using the default
     * component.
     */
    public static TopSelectTabDataListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopSelectTabDataListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopSelectTabDataListItemBinding)bind(component, view, R.layout.item_top_select_tab_data_list);
    }
}
