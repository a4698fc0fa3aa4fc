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
import android.widget.TextView;

import com.velteria.mine.entity.MineItem;

/**
 * Binding for R.layout.item_setting (a settings row). It holds one variable, a MineItem, that drives the icon,
 * name and arrow.
 */
public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemArrow;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @Bindable
    protected MineItem mItem;

    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView itemArrow, ImageView itemIcon, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    /**
     * Null is accepted. The implementation then hides both images and sets the name text to null.
     */
    public abstract void setItem(@Nullable MineItem item);

    @Nullable
    public MineItem getItem() {
        return mItem;
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id must match the layout the implementation was built for, or the cast result
        // is wrong.
        return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot,
                component);
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the root view.
        return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.item_setting,
                null, false, component);
    }

    public static SettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingItemBinding) bind(component, view, R.layout.item_setting);
    }
}
