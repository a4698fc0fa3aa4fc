/*
 * Holds typed references for activity_point_top_detail_layout: a banner, a device type label, a
 * name label, a project intro, and tip views for the install address, owner unit manager and owner
 * unit name. It also holds a bindable InstalleVO item, read through getItem and set through an
 * abstract setItem. The static inflate and bind overloads forward DataBindingUtil's default
 * component to deprecated twins that use the fixed layout id.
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

import com.velteria.installlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip1LView;
import com.velteria.viewfactory.views.Tip2LView;
import com.velteria.viewfactory.views.banner.BannerView;

public abstract class PointTopDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerLayout;

  @NonNull
  public final TextViewPfScR deviceTypeTv;

  @NonNull
  public final Tip2LView installeAddressLayout;

  @NonNull
  public final TextViewPfScM nameTv;

  @NonNull
  public final Tip2LView ownerUnitManagerLayout;

  @NonNull
  public final Tip1LView ownerUnitNameLayout;

  @NonNull
  public final TextViewPfScR projectIntro;

  @Bindable
  protected InstalleVO mItem;

  /**
   * The seven views arrive already resolved and cast, in this parameter order, and
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected PointTopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerLayout, TextViewPfScR deviceTypeTv, Tip2LView installeAddressLayout,
      TextViewPfScM nameTv, Tip2LView ownerUnitManagerLayout, Tip1LView ownerUnitNameLayout,
      TextViewPfScR projectIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.deviceTypeTv = deviceTypeTv;
    this.installeAddressLayout = installeAddressLayout;
    this.nameTv = nameTv;
    this.ownerUnitManagerLayout = ownerUnitManagerLayout;
    this.ownerUnitNameLayout = ownerUnitNameLayout;
    this.projectIntro = projectIntro;
  }

  @Nullable
  public InstalleVO getItem() {
    return mItem;
  }

  /**
   * Abstract, so what storing an item does to the views is left to the concrete subclass.
   */
  public abstract void setItem(@Nullable InstalleVO item);

  @NonNull
  public static PointTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root before the
    // binding is returned.
    return ViewDataBinding.<PointTopDetailBinding>inflateInternal(inflater, R.layout.activity_point_top_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PointTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached root view that the caller must place
    // in a hierarchy.
    return ViewDataBinding.<PointTopDetailBinding>inflateInternal(inflater, R.layout.activity_point_top_detail_layout, null, false, component);
  }

  public static PointTopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointTopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_point_top_detail_layout.
    return (PointTopDetailBinding)bind(component, view, R.layout.activity_point_top_detail_layout);
  }
}
