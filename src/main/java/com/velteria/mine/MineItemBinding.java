/*
 * Declares the binding for the mine_itme_layout row: four view references plus one bindable
 * MineItem that drives them. Subclasses must implement setItem to store the item and schedule a
 * rebind, and getItem returns whatever was last stored, null before any set. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id, the
 * shorter forms filling in DataBindingUtil's default component.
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
import android.widget.TextView;

import com.velteria.mine.entity.MineItem;

public abstract class MineItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemArrow;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @Bindable
    protected MineItem mItem;

    /**
     * Receives views already located by the subclass; this argument order differs from the
     * bindings-array order, so both sides must change together.
     */
    protected MineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView itemArrow, TextView itemCount, ImageView itemIcon, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemArrow = itemArrow;
        this.itemCount = itemCount;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }

    public abstract void setItem(@Nullable MineItem item);

    @Nullable
    public MineItem getItem() {
        return mItem;
    }

    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_itme_layout, root, attachToRoot,
                component);
    }

    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the row comes back detached and without
        // parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_itme_layout,
                null, false, component);
    }

    public static MineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineItemBinding) bind(component, view, R.layout.mine_itme_layout);
    }
}
