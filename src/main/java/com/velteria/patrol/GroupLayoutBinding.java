/*
 * Exposes the group row layout item_group_layout as a typed binding that holds two text views and
 * a PatrolCommonGroupVO. The static inflate overloads inflate that layout and bind it, while bind
 * wraps a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default component. The subclass implements setItem to store the item and refresh the two texts.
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

import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class GroupLayoutBinding extends ViewDataBinding {
    @Bindable
    protected PatrolCommonGroupVO mItem;

    protected GroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewPfScR groupCountTv
            , TextViewPfScM groupNameTv
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupCountTv = groupCountTv;
        this.groupNameTv = groupNameTv;
    }

    public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, root supplies layout parameters but the new view is not added
        // to it.
        return (GroupLayoutBinding) ViewDataBinding.<GroupLayoutBinding>inflateInternal(inflater, R.layout.item_group_layout, root, attachToRoot, _bindingComponent);
    }

    public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a parent until
        // the caller adds it to one.
        return (GroupLayoutBinding) ViewDataBinding.<GroupLayoutBinding>inflateInternal(inflater, R.layout.item_group_layout, null, false, _bindingComponent);
    }

    public static GroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (GroupLayoutBinding) bind(_bindingComponent, view, R.layout.item_group_layout);
    }

    @Nullable
    public PatrolCommonGroupVO getItem() {
        return mItem;
    }

    /**
     * The implementation stores Item in mItem, sets its dirty bit and schedules a rebind of the
     * name and count texts.
     */
    public abstract void setItem(@Nullable PatrolCommonGroupVO Item);
    /**
     * Both view fields are assigned once, in the constructor, from the views the subclass mapped.
     */
    @NonNull
    public final TextViewPfScR groupCountTv;
    @NonNull
    public final TextViewPfScM groupNameTv;
}
