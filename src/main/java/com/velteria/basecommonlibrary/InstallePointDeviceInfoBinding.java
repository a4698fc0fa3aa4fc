/*
 * Base binding for the installe_point_deviceinfo_layout layout. It exposes seven view references:
 * five text views of two styles, a round image view and a status text. It also holds a bindable
 * InstalleVO item. The static inflate and bind overloads route that layout id through
 * ViewDataBinding, and setItem is left for a subclass to implement.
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

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class InstallePointDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScL alterThresholdTv;

  @NonNull
  public final TextViewPfScL deviceModelTv;

  @NonNull
  public final TextViewPfScM deviceNameTv;

  @NonNull
  public final TextViewPfScL deviceTypeTv;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final TextViewPfScL proprietorTv;

  @NonNull
  public final TextViewPfScM statusTv;

  @Bindable
  protected InstalleVO mItem;

  protected InstallePointDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScL alterThresholdTv, TextViewPfScL deviceModelTv, TextViewPfScM deviceNameTv,
      TextViewPfScL deviceTypeTv, RoundImageView iconImgview, TextViewPfScL proprietorTv,
      TextViewPfScM statusTv) {
    // All seven views are final and are assigned once, right after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.alterThresholdTv = alterThresholdTv;
    this.deviceModelTv = deviceModelTv;
    this.deviceNameTv = deviceNameTv;
    this.deviceTypeTv = deviceTypeTv;
    this.iconImgview = iconImgview;
    this.proprietorTv = proprietorTv;
    this.statusTv = statusTv;
  }

  @Nullable
  public InstalleVO getItem() {
    return mItem;
  }

  /**
   * A subclass decides how the item's values reach the seven views.
   */
  public abstract void setItem(@Nullable InstalleVO Item);

  @NonNull
  public static InstallePointDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallePointDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // shapes its layout parameters.
    return ViewDataBinding.<InstallePointDeviceInfoBinding>inflateInternal(inflater, R.layout.installe_point_deviceinfo_layout, parent, attachToParent, component);
  }

  @NonNull
  public static InstallePointDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallePointDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<InstallePointDeviceInfoBinding>inflateInternal(inflater, R.layout.installe_point_deviceinfo_layout, null, false, component);
  }

  public static InstallePointDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallePointDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from installe_point_deviceinfo_layout, otherwise the cast
    // fails.
    return (InstallePointDeviceInfoBinding)bind(component, view, R.layout.installe_point_deviceinfo_layout);
  }
}
