/*
 * Declares the typed handle on the item_patrol_object_layout row layout, with public final fields
 * for its two text views. Every inflate overload ends in inflateInternal with this layout's
 * resource id, and the bind overloads attach to a view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.velteria.patrol;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PatrolObjectItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScR patrolCommentCount;
    @NonNull
    public final com.velteria.viewfactory.views.TextViewPfScM patrolObjectName;

    protected PatrolObjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velteria.viewfactory.views.TextViewPfScR patrolCommentCount
        , com.velteria.viewfactory.views.TextViewPfScM patrolObjectName
    ) {
        // Only stores the two views; there are no included bindings or variables to register.
        super(_bindingComponent, _root, _localFieldCount);
        this.patrolCommentCount = patrolCommentCount;
        this.patrolObjectName = patrolObjectName;
    }
    @NonNull
    public static PatrolObjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component added and no other change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolObjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<PatrolObjectItemBinding>inflateInternal(inflater, R.layout.item_patrol_object_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PatrolObjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PatrolObjectItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so a row built this way gets no layout parameters from a
        // container.
        return ViewDataBinding.<PatrolObjectItemBinding>inflateInternal(inflater, R.layout.item_patrol_object_layout, null, false, component);
    }
    public static PatrolObjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatrolObjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_patrol_object_layout.
        return (PatrolObjectItemBinding)bind(component, view, R.layout.item_patrol_object_layout);
    }
}
