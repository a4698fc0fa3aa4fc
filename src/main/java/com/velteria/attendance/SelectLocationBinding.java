/*
 * Binds one row of item_select_location_layout to a LocationInfoVo through title and address text
 * views and a selection image. The item is held in the bindable mItem field. The implementation of
 * setItem stores the item and schedules the rebind that copies its values into the views, and
 * getItem returns whatever was last set. The inflate and bind overloads create a new row or wrap
 * an existing one, for example in a list adapter.
 */
package com.velteria.attendance;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velteria.attendance.vo.LocationInfoVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class SelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR addressName;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextViewPfScR titleName;

  @Bindable
  protected LocationInfoVo mItem;

  protected SelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR addressName, ImageView imageSelect, TextViewPfScR titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.imageSelect = imageSelect;
    this.titleName = titleName;
  }

  /**
   * Implementations must mark the item dirty and request a rebind; assigning mItem alone would
   * leave the views showing old values.
   */
  public abstract void setItem(@Nullable LocationInfoVo Item);

  @Nullable
  public LocationInfoVo getItem() {
    return mItem;
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout; pass the list's parent with attachToRoot false so the row gets the
    // parent's layout params.
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.item_select_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectLocationBinding>inflateInternal(inflater, R.layout.item_select_location_layout, null, false, component);
  }

  public static SelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view, such as one recycled by an adapter, without inflating again.
    return (SelectLocationBinding)bind(component, view, R.layout.item_select_location_layout);
  }
}
