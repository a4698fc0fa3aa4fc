/*
 * Exposes the layout item_object_content_layout as a typed binding that holds an add-content
 * LinearLayout, a delete ImageView and a ContentsVo item. The static inflate overloads inflate
 * that layout and bind it, while the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the one that takes an
 * explicit component. setItem is left abstract for a concrete binding to store the item and
 * refresh the views.
 */
package com.velteria.patrol;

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

import com.velteria.patrol.vo.ContentsVo;

public abstract class ObjectContentBinding extends ViewDataBinding {
    @Bindable
    protected ContentsVo mItem;

    protected ObjectContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addContent
            , ImageView deleteIv
    ) {
        // The two view fields are assigned once here from the views the concrete binding maps, and
        // they stay fixed afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContent = addContent;
        this.deleteIv = deleteIv;
    }

    public static ObjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return (ObjectContentBinding) ViewDataBinding.<ObjectContentBinding>inflateInternal(inflater, R.layout.item_object_content_layout, root, attachToRoot, _bindingComponent);
    }

    public static ObjectContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view.
        return (ObjectContentBinding) ViewDataBinding.<ObjectContentBinding>inflateInternal(inflater, R.layout.item_object_content_layout, null, false, _bindingComponent);
    }

    public static ObjectContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObjectContentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view that is already inflated from item_object_content_layout instead of
        // inflating a new one.
        return (ObjectContentBinding) bind(_bindingComponent, view, R.layout.item_object_content_layout);
    }

    @Nullable
    public ContentsVo getItem() {
        return mItem;
    }

    /**
     * Takes a nullable ContentsVo; a null item means no content is bound.
     */
    public abstract void setItem(@Nullable ContentsVo Item);
    @NonNull
    public final LinearLayout addContent;
    @NonNull
    public final ImageView deleteIv;
}
