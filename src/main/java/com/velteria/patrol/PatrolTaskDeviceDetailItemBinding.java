/*
 * Ties the item_patrol_task_device_detail_layout layout to typed references for eighteen views and
 * one included ImgTextLayoutBinding, plus one bindable Task item. Instances come only from the
 * static inflate and bind factories, which all pass this layout id to
 * ViewDataBinding.inflateInternal or bind. The constructor stores each view, and it registers only
 * timeLayout as a contained binding, because the other references are plain views. A concrete
 * subclass supplies setItem; getItem returns whatever that subclass stored in mItem.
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
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout;
import com.velteria.patrol.vo.Task;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.views.SyncHorizontalScrollView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip1LView;
import com.velteria.viewfactory.views.Tip2LView;
import com.velteria.viewfactory.views.banner.BannerView;

public abstract class PatrolTaskDeviceDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerLayout;

  @NonNull
  public final RoundImageView cooperativeImgview;

  @NonNull
  public final Tip1LView coordinateNameLayout;

  @NonNull
  public final TextViewPfScR deviceIdentifier;

  @NonNull
  public final TextViewPfScR deviceModelTv;

  @NonNull
  public final TextViewPfScR deviceTypeTv;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final Tip2LView installeAddressLayout;

  @NonNull
  public final TextViewPfScM installeStateTv;

  @NonNull
  public final LinearLayout llGuideBar;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final TextViewPfScR networkIdentifier;

  @NonNull
  public final Tip2LView ownerUnitManagerLayout;

  @NonNull
  public final Tip1LView ownerUnitNameLayout;

  @NonNull
  public final Tip2LView pollingPersonnelLayout;

  @NonNull
  public final TextViewPfScR projectIntro;

  /**
   * Horizontal scroll view that holds the guide bar content.
   */
  @NonNull
  public final SyncHorizontalScrollView shsvHeaderTodayReportGuide;

  /**
   * The only nested binding here; it needs the setContainedBinding call in the constructor.
   */
  @NonNull
  public final ImgTextLayoutBinding timeLayout;

  /**
   * Written only by the subclass's setItem; read back unchanged by getItem.
   */
  @Bindable
  protected Task mItem;

  /**
   * Arguments must arrive in exactly this order; the subclass passes its mapped views
   * positionally, so a mismatch would assign the wrong view or fail a cast.
   */
  protected PatrolTaskDeviceDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bannerLayout, RoundImageView cooperativeImgview,
      Tip1LView coordinateNameLayout, TextViewPfScR deviceIdentifier, TextViewPfScR deviceModelTv,
      TextViewPfScR deviceTypeTv, View divider, FlowTagLayout flowTagLayout,
      Tip2LView installeAddressLayout, TextViewPfScM installeStateTv, LinearLayout llGuideBar,
      LinearLayout memberLayout, TextViewPfScR networkIdentifier, Tip2LView ownerUnitManagerLayout,
      Tip1LView ownerUnitNameLayout, Tip2LView pollingPersonnelLayout, TextViewPfScR projectIntro,
      SyncHorizontalScrollView shsvHeaderTodayReportGuide, ImgTextLayoutBinding timeLayout) {
    // The superclass sizes its observed local fields from _localFieldCount before any field here
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.cooperativeImgview = cooperativeImgview;
    this.coordinateNameLayout = coordinateNameLayout;
    this.deviceIdentifier = deviceIdentifier;
    this.deviceModelTv = deviceModelTv;
    this.deviceTypeTv = deviceTypeTv;
    this.divider = divider;
    this.flowTagLayout = flowTagLayout;
    this.installeAddressLayout = installeAddressLayout;
    this.installeStateTv = installeStateTv;
    this.llGuideBar = llGuideBar;
    this.memberLayout = memberLayout;
    this.networkIdentifier = networkIdentifier;
    this.ownerUnitManagerLayout = ownerUnitManagerLayout;
    this.ownerUnitNameLayout = ownerUnitNameLayout;
    this.pollingPersonnelLayout = pollingPersonnelLayout;
    this.projectIntro = projectIntro;
    this.shsvHeaderTodayReportGuide = shsvHeaderTodayReportGuide;
    this.timeLayout = timeLayout;
    // Makes the time layout a child of this binding; without it the include would not be tied to
    // this parent.
    setContainedBinding(this.timeLayout);
  }

  /**
   * Abstract so the concrete binding decides how an assigned Task is applied.
   */
  public abstract void setItem(@Nullable Task item);

  @Nullable
  public Task getItem() {
    // Returns null until setItem stores a Task.
    return mItem;
  }

  @NonNull
  public static PatrolTaskDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form that delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolTaskDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the item view is returned
    // unattached, the usual case for list rows.
    return ViewDataBinding.<PatrolTaskDeviceDetailItemBinding>inflateInternal(inflater, R.layout.item_patrol_task_device_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolTaskDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component overload with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrolTaskDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view gets no parent layout parameters.
    return ViewDataBinding.<PatrolTaskDeviceDetailItemBinding>inflateInternal(inflater, R.layout.item_patrol_task_device_detail_layout, null, false, component);
  }

  public static PatrolTaskDeviceDetailItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolTaskDeviceDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind build this binding for the view; the cast assumes the view was
    // inflated from this layout.
    return (PatrolTaskDeviceDetailItemBinding)bind(component, view, R.layout.item_patrol_task_device_detail_layout);
  }
}
