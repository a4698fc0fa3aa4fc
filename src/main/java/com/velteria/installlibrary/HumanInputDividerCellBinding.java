/*
 * Declares the binding type for the divider row layout, exposing its check box and mobile text
 * view and holding the bound HumanDividerVO in the bindable mItem field. getItem returns the
 * stored value, while setItem is left to the concrete subclass. The static inflate and bind
 * overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component. Those deprecated forms call inflateInternal or bind with
 * R.layout.item_human_input_divider_layout.
 */
package com.velteria.installlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.velteria.installlibrary.vo.HumanDividerVO;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class HumanInputDividerCellBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxSwitch;
    @NonNull
    public final TextViewPfScM mobileTv;
    @Bindable
    protected HumanDividerVO mItem;

    /**
     * The views come from the subclass's mapBindings array; mItem stays null until setItem is
     * called.
     */
    protected HumanInputDividerCellBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkboxSwitch, TextViewPfScM mobileTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxSwitch = checkboxSwitch;
        this.mobileTv = mobileTv;
    }

    @NonNull
    public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HumanInputDividerCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public HumanDividerVO getItem() {
        // Returns the field as it was last set, which may be null.
        return mItem;
    }

    /**
     * Implementations store the item and request a rebind so the row's views reflect it.
     */
    public abstract void setItem(@Nullable HumanDividerVO item);

    @NonNull
    public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row detached and with no parent layout params.
        return (HumanInputDividerCellBinding)ViewDataBinding.<HumanInputDividerCellBinding>inflateInternal(inflater, R.layout.item_human_input_divider_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the caller's root and attachToRoot flag for the same row resource.
        return (HumanInputDividerCellBinding)ViewDataBinding.<HumanInputDividerCellBinding>inflateInternal(inflater, R.layout.item_human_input_divider_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HumanInputDividerCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's root tag must match this row's tag, or the mapper throws
        // IllegalArgumentException.
        return (HumanInputDividerCellBinding)bind(component, view, R.layout.item_human_input_divider_layout);
    }
}
