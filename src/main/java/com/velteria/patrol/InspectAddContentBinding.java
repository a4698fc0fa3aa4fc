/*
 * Exposes the layout activity_inspect_add_content as a typed binding that holds one
 * FormTipEditView and a PlanContentVo item. The inflate overloads inflate that layout and bind it,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * use DataBindingUtil's default component. The subclass supplies setItem, which stores the item
 * and schedules a rebind of the edit view.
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

import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class InspectAddContentBinding extends ViewDataBinding {
    @Bindable
    protected PlanContentVo mItem;

    protected InspectAddContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FormTipEditView personNameLayout
    ) {
        // The FormTipEditView is assigned once here from the view the subclass mapped, and never
        // changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.personNameLayout = personNameLayout;
    }

    public static InspectAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (InspectAddContentBinding) ViewDataBinding.<InspectAddContentBinding>inflateInternal(inflater, R.layout.activity_inspect_add_content, root, attachToRoot, _bindingComponent);
    }

    public static InspectAddContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // hierarchy itself.
        return (InspectAddContentBinding) ViewDataBinding.<InspectAddContentBinding>inflateInternal(inflater, R.layout.activity_inspect_add_content, null, false, _bindingComponent);
    }

    public static InspectAddContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectAddContentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view that is already inflated from activity_inspect_add_content instead of
        // inflating a new one.
        return (InspectAddContentBinding) bind(_bindingComponent, view, R.layout.activity_inspect_add_content);
    }

    @Nullable
    public PlanContentVo getItem() {
        return mItem;
    }

    /**
     * The concrete binding stores the item in mItem, raises its dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable PlanContentVo Item);
    @NonNull
    public final FormTipEditView personNameLayout;
}
