/*
 * Holds typed references for item_point_list_layout: an icon view, the nested binding of an
 * included cell layout, and a bindable PointManageListVo item that the subclass stores through
 * setItem. The static inflate and bind overloads mirror each other. Those without a component
 * forward DataBindingUtil's default component to deprecated twins that use the fixed layout id.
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

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.PointManageListVo;
import com.velteria.viewfactory.PatrolPointTaskNoImgCellBinding;

public abstract class PointListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iconImgview;

  /**
   * This is the included layout's binding object, not a view, and its own views are reached
   * through it.
   */
  @NonNull
  public final PatrolPointTaskNoImgCellBinding rightLayout;

  @Bindable
  protected PointManageListVo mItem;

  protected PointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconImgview, PatrolPointTaskNoImgCellBinding rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.rightLayout = rightLayout;
    // Registering the nested binding as contained makes it route its rebind requests through this
    // binding.
    setContainedBinding(this.rightLayout);
  }

  @Nullable
  public PointManageListVo getItem() {
    return mItem;
  }

  /**
   * Left abstract so the subclass decides what storing an item does beyond holding it.
   */
  public abstract void setItem(@Nullable PointManageListVo item);

  @NonNull
  public static PointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater build layout params from
    // root without adding the view to it.
    return ViewDataBinding.<PointListBinding>inflateInternal(inflater, R.layout.item_point_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointListBinding>inflateInternal(inflater, R.layout.item_point_list_layout, null, false, component);
  }

  public static PointListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_point_list_layout.
    return (PointListBinding)bind(component, view, R.layout.item_point_list_layout);
  }
}
