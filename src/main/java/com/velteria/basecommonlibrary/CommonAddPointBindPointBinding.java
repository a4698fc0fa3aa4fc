/*
 * Describes the activity_common_add_point_bind_point layout as two nested bindings,
 * InstallePointDeviceInfoBinding and CommonAddPointBindPointOhterBinding, plus the current
 * InstalleVO item. The static inflate and bind overloads resolve the default component and pass
 * the layout id to ViewDataBinding. The constructor registers both nested bindings as contained,
 * so they are tied into this binding's lifecycle. Subclasses implement setItem, and getItem only
 * returns mItem.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.vo.InstalleVO;

public abstract class CommonAddPointBindPointBinding extends ViewDataBinding {
  @NonNull
  public final InstallePointDeviceInfoBinding deviceInfoLayout;

  @NonNull
  public final CommonAddPointBindPointOhterBinding pointLayout;

  /**
   * Null until setItem stores an item; Bindable so the item property can be observed.
   */
  @Bindable
  protected InstalleVO mItem;

  protected CommonAddPointBindPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InstallePointDeviceInfoBinding deviceInfoLayout,
      CommonAddPointBindPointOhterBinding pointLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoLayout = deviceInfoLayout;
    // Registering each nested binding as contained ties it to this binding, so it is handled
    // together with the parent rather than rebinding on its own.
    setContainedBinding(this.deviceInfoLayout);
    this.pointLayout = pointLayout;
    setContainedBinding(this.pointLayout);
  }

  /**
   * Implementations are expected to pass the item on to both nested bindings.
   */
  public abstract void setItem(@Nullable InstalleVO item);

  @Nullable
  public InstalleVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonAddPointBindPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddPointBindPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters and the returned
    // view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_bind_point, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddPointBindPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddPointBindPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_bind_point, null, false, component);
  }

  public static CommonAddPointBindPointBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonAddPointBindPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_common_add_point_bind_point.
    return (CommonAddPointBindPointBinding)bind(component, view, R.layout.activity_common_add_point_bind_point);
  }
}
