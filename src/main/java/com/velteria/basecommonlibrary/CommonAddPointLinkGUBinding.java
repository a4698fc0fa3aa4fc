/*
 * Base binding for the activity_common_add_point_device_link_gu layout. It exposes six view
 * references and a bindable InstalleVO item. The static inflate and bind factories all pass that
 * layout id to ViewDataBinding. Through that path a concrete subclass's constructor receives the
 * views, and that subclass implements setItem.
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
import android.widget.LinearLayout;

import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.BtnPfScL;
import com.velteria.viewfactory.views.FormTipEditView;

/**
 * Callers hold this abstract type and reach the concrete binding through inflate or bind.
 */
public abstract class CommonAddPointLinkGUBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView gatewayChannelLayout;

  @NonNull
  public final FormTipEditView gatewayUitLayout;

  @NonNull
  public final FormTipEditView loopnumLayout;

  @NonNull
  public final BtnPfScL notLinkBtn;

  @NonNull
  public final FormTipEditView uitChannelLayout;

  @NonNull
  public final LinearLayout uitInfoLayout;

  @Bindable
  protected InstalleVO mItem;

  protected CommonAddPointLinkGUBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView gatewayChannelLayout, FormTipEditView gatewayUitLayout,
      FormTipEditView loopnumLayout, BtnPfScL notLinkBtn, FormTipEditView uitChannelLayout,
      LinearLayout uitInfoLayout) {
    // The superclass is set up first. The view fields are final, so they are assigned once here,
    // in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.gatewayChannelLayout = gatewayChannelLayout;
    this.gatewayUitLayout = gatewayUitLayout;
    this.loopnumLayout = loopnumLayout;
    this.notLinkBtn = notLinkBtn;
    this.uitChannelLayout = uitChannelLayout;
    this.uitInfoLayout = uitInfoLayout;
  }

  @Nullable
  public InstalleVO getItem() {
    return mItem;
  }

  /**
   * An implementation must store the item and schedule a rebind, otherwise the views keep their
   * old values.
   */
  public abstract void setItem(@Nullable InstalleVO Item);

  @NonNull
  public static CommonAddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. When it is false, parent
    // only supplies layout parameters.
    return ViewDataBinding.<CommonAddPointLinkGUBinding>inflateInternal(inflater, R.layout.activity_common_add_point_device_link_gu, parent, attachToParent, component);
  }

  @NonNull
  public static CommonAddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAddPointLinkGUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached.
    return ViewDataBinding.<CommonAddPointLinkGUBinding>inflateInternal(inflater, R.layout.activity_common_add_point_device_link_gu, null, false, component);
  }

  public static CommonAddPointLinkGUBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAddPointLinkGUBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast assumes the view really
    // came from activity_common_add_point_device_link_gu.
    return (CommonAddPointLinkGUBinding)bind(component, view, R.layout.activity_common_add_point_device_link_gu);
  }
}
