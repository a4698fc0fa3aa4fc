/*
 * Exposes the layout item_inspect_object_layout as a typed binding that holds a count text view,
 * an arrow image and an InspectManageVo item. The inflate overloads inflate that layout and bind
 * it, while the bind overloads wrap a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component. The subclass implements setItem, which stores
 * the item and schedules a rebind.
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

import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class InspectObjectBinding extends ViewDataBinding {
    @Bindable
    protected InspectManageVo mItem;

    protected InspectObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewPfScR contentSum
            , ImageView rightArrowImgview
    ) {
        // contentSum and rightArrowImgview are set once here and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSum = contentSum;
        this.rightArrowImgview = rightArrowImgview;
    }

    public static InspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the new view is added to root; otherwise root only shapes its
        // layout parameters.
        return (InspectObjectBinding) ViewDataBinding.<InspectObjectBinding>inflateInternal(inflater, R.layout.item_inspect_object_layout, root, attachToRoot, _bindingComponent);
    }

    public static InspectObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return (InspectObjectBinding) ViewDataBinding.<InspectObjectBinding>inflateInternal(inflater, R.layout.item_inspect_object_layout, null, false, _bindingComponent);
    }

    public static InspectObjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectObjectBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an existing view inflated from item_inspect_object_layout instead of inflating a
        // new one.
        return (InspectObjectBinding) bind(_bindingComponent, view, R.layout.item_inspect_object_layout);
    }

    @Nullable
    public InspectManageVo getItem() {
        return mItem;
    }

    /**
     * The implementation writes only the item's name, into a text view held privately. contentSum
     * and the arrow are left for the caller to manage.
     */
    public abstract void setItem(@Nullable InspectManageVo Item);
    @NonNull
    public final TextViewPfScR contentSum;
    @NonNull
    public final ImageView rightArrowImgview;
}
