package com.velteria.installlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.installlibrary.databinding.ActivityAddPointBindPointOtherUiBinding;
import com.velteria.installlibrary.databinding.InstallePointDeviceinfoLayoutBinding;
import com.velteria.installlibrary.vo.InstalleVO;

/**
 * Binding for layout activity_add_point_bind_point. It is built from two included layouts, device
 * info and point, plus an InstalleVO item.
 */
public abstract class AddPointBindAddress extends ViewDataBinding {
  @NonNull
  public final InstallePointDeviceinfoLayoutBinding deviceInfoLayout;

  @NonNull
  public final ActivityAddPointBindPointOtherUiBinding pointLayout;

  @Bindable
  protected InstalleVO mItem;

  protected AddPointBindAddress(Object _bindingComponent, View _root, int _localFieldCount,
      InstallePointDeviceinfoLayoutBinding deviceInfoLayout,
      ActivityAddPointBindPointOtherUiBinding pointLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoLayout = deviceInfoLayout;
    // Registers each included binding as contained, so its pending bindings run when this binding
    // executes.
    setContainedBinding(this.deviceInfoLayout);
    this.pointLayout = pointLayout;
    setContainedBinding(this.pointLayout);
  }

  /**
   * Subclass stores the item and schedules a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable InstalleVO item);

  @Nullable
  public InstalleVO getItem() {
    return mItem;
  }

  @NonNull
  public static AddPointBindAddress inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_point_bind_point, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static AddPointBindAddress inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created for the inflated view.
    return ViewDataBinding.<AddPointBindAddress>inflateInternal(inflater, R.layout.activity_add_point_bind_point, root, attachToRoot, component);
  }

  @NonNull
  public static AddPointBindAddress inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_point_bind_point, null, false, component)
   */
  @Deprecated
  @NonNull
  public static AddPointBindAddress inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPointBindAddress>inflateInternal(inflater, R.layout.activity_add_point_bind_point, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_add_point_bind_point.
   */
  public static AddPointBindAddress bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddPointBindAddress bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_point_bind_point, or the cast to this type fails.
    return (AddPointBindAddress)bind(component, view, R.layout.activity_add_point_bind_point);
  }
}
