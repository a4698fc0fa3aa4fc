/*
 * Declares the binding for the human input divider cell. A check box and a text view are exposed
 * as final fields, and the HumanDividerVO being shown is kept in a bindable field. Static methods
 * inflate or bind item_human_input_divider_layout through the data binding library. setItem is
 * left abstract for a subclass to implement.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.velteria.basecommonlibrary.vo.HumanDividerVO;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class HumanInputDividerCellBinding extends ViewDataBinding {
  /**
   * Both views are assigned once from the constructor arguments, so callers can read them directly
   * instead of looking them up in the view tree.
   */
  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextViewPfScM mobileTv;

  @Bindable
  protected HumanDividerVO mItem;

  protected HumanInputDividerCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxSwitch, TextViewPfScM mobileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSwitch = checkboxSwitch;
    this.mobileTv = mobileTv;
  }

  public abstract void setItem(@Nullable HumanDividerVO item);

  @Nullable
  public HumanDividerVO getItem() {
    return mItem;
  }

  @NonNull
  public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HumanInputDividerCellBinding>inflateInternal(inflater, R.layout.item_human_input_divider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HumanInputDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the binding for the new, unattached root view.
    return ViewDataBinding.<HumanInputDividerCellBinding>inflateInternal(inflater, R.layout.item_human_input_divider_layout, null, false, component);
  }

  public static HumanInputDividerCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HumanInputDividerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of
    // item_human_input_divider_layout for the cast to hold.
    return (HumanInputDividerCellBinding)bind(component, view, R.layout.item_human_input_divider_layout);
  }
}
