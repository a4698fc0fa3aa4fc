/*
 * Base binding for the activity_common_add_region layout, holding three form fields and a bindable
 * RegionVO item. Every inflate and bind overload ends in ViewDataBinding with that layout id, and
 * a concrete subclass implements setItem.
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

import com.velteria.basecommonlibrary.vo.RegionVO;
import com.velteria.viewfactory.views.FormTipEditView;

public abstract class CommonAddRegionBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView ownerLayout;

  @NonNull
  public final FormTipEditView regionAddrLayout;

  @NonNull
  public final FormTipEditView taskNameLayout;

  @Bindable
  protected RegionVO mItem;

  protected CommonAddRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView ownerLayout, FormTipEditView regionAddrLayout,
      FormTipEditView taskNameLayout) {
    // The three views arrive from the subclass already cast and in the order set by its bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.ownerLayout = ownerLayout;
    this.regionAddrLayout = regionAddrLayout;
    this.taskNameLayout = taskNameLayout;
  }

  @Nullable
  public RegionVO getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item and request a rebind for the form to refresh.
   */
  public abstract void setItem(@Nullable RegionVO Item);

  @NonNull
  public static CommonAddRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the root is built against parent's layout parameters but is not
    // added to it.
    return ViewDataBinding.<CommonAddRegionBinding>inflateInternal(inflater, R.layout.activity_common_add_region, parent, attachToParent, component);
  }

  @NonNull
  public static CommonAddRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters.
    return ViewDataBinding.<CommonAddRegionBinding>inflateInternal(inflater, R.layout.activity_common_add_region, null, false, component);
  }

  public static CommonAddRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_common_add_region.
    return (CommonAddRegionBinding)bind(component, view, R.layout.activity_common_add_region);
  }
}
