/*
 * Holds typed references to the views of the item_monitor_device_detail_layout layout and the
 * MonitorDevice it shows. It offers static inflate and bind factories that create or wrap that
 * layout through ViewDataBinding. The concrete subclass calls the constructor with views already
 * found in the tree, and every reference is final. One member, guInfoLayout, is itself a binding
 * for a nested layout and is linked to this one as it is stored. Changing the shown device goes
 * through the abstract setItem, while getItem only returns the stored field, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.velteria.workorder;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.flowTag.FlowTagLayout;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.DeviceGUCellBinding;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip1LView;
import com.velteria.viewfactory.views.Tip2LBtnView;
import com.velteria.viewfactory.views.Tip2LView;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.workorder.vo.MonitorDevice;

public abstract class MonitorDeviceDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final Tip1LView alarmEventsLayout;

  @NonNull
  public final BannerView bannerLayout;

  @NonNull
  public final TextViewPfScR deviceIdentifier;

  @NonNull
  public final TextViewPfScR deviceModelTv;

  @NonNull
  public final TextViewPfScR deviceTypeTv;

  /**
   * A plain View, not a text or layout subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FlowTagLayout flowTagLayout;

  /**
   * A binding of its own rather than a view; its root sits inside this layout and it is tied to
   * this binding in the constructor.
   */
  @NonNull
  public final DeviceGUCellBinding guInfoLayout;

  @NonNull
  public final Tip2LView installeAddressLayout;

  @NonNull
  public final Tip2LBtnView installeAddressTipLayout;

  @NonNull
  public final TextViewPfScM installeStateTv;

  @NonNull
  public final LinearLayout linkGuLayout;

  @NonNull
  public final Tip2LView monitorManagerLayout;

  @NonNull
  public final TextViewPfScR networkIdentifier;

  @NonNull
  public final Tip2LView ownerUnitManagerLayout;

  @NonNull
  public final Tip1LView ownerUnitNameLayout;

  @NonNull
  public final Tip2LView patrolManagerLayout;

  @NonNull
  public final TextViewPfScR projectIntro;

  @NonNull
  public final LinearLayout relatedGuLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewTop;

  @Bindable
  protected MonitorDevice mItem;

  protected MonitorDeviceDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Tip1LView alarmEventsLayout, BannerView bannerLayout,
      TextViewPfScR deviceIdentifier, TextViewPfScR deviceModelTv, TextViewPfScR deviceTypeTv,
      View divider, FlowTagLayout flowTagLayout, DeviceGUCellBinding guInfoLayout,
      Tip2LView installeAddressLayout, Tip2LBtnView installeAddressTipLayout,
      TextViewPfScM installeStateTv, LinearLayout linkGuLayout, Tip2LView monitorManagerLayout,
      TextViewPfScR networkIdentifier, Tip2LView ownerUnitManagerLayout,
      Tip1LView ownerUnitNameLayout, Tip2LView patrolManagerLayout, TextViewPfScR projectIntro,
      LinearLayout relatedGuLayout, SwipeRecyclerView swipeRecyclerViewTop) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmEventsLayout = alarmEventsLayout;
    this.bannerLayout = bannerLayout;
    this.deviceIdentifier = deviceIdentifier;
    this.deviceModelTv = deviceModelTv;
    this.deviceTypeTv = deviceTypeTv;
    this.divider = divider;
    this.flowTagLayout = flowTagLayout;
    this.guInfoLayout = guInfoLayout;
    // Registers the nested binding as contained in this one, so its rebind requests are passed up
    // to this binding instead of being scheduled alone; it must follow the assignment because it
    // reads guInfoLayout.
    setContainedBinding(this.guInfoLayout);
    this.installeAddressLayout = installeAddressLayout;
    this.installeAddressTipLayout = installeAddressTipLayout;
    this.installeStateTv = installeStateTv;
    this.linkGuLayout = linkGuLayout;
    this.monitorManagerLayout = monitorManagerLayout;
    this.networkIdentifier = networkIdentifier;
    this.ownerUnitManagerLayout = ownerUnitManagerLayout;
    this.ownerUnitNameLayout = ownerUnitNameLayout;
    this.patrolManagerLayout = patrolManagerLayout;
    this.projectIntro = projectIntro;
    this.relatedGuLayout = relatedGuLayout;
    this.swipeRecyclerViewTop = swipeRecyclerViewTop;
  }

  /**
   * No body here; the concrete subclass decides what setting a device refreshes, and null is
   * accepted.
   */
  public abstract void setItem(@Nullable MonitorDevice item);

  @Nullable
  public MonitorDevice getItem() {
    return mItem;
  }

  @NonNull
  public static MonitorDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_monitor_device_detail_layout; with attachToRoot true the tree is added to
    // root, with false root only supplies layout params.
    return ViewDataBinding.<MonitorDeviceDetailItemBinding>inflateInternal(inflater, R.layout.item_monitor_device_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorDeviceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<MonitorDeviceDetailItemBinding>inflateInternal(inflater, R.layout.item_monitor_device_detail_layout, null, false, component);
  }

  public static MonitorDeviceDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDeviceDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast relies on that layout
    // resolving to this class.
    return (MonitorDeviceDetailItemBinding)bind(component, view, R.layout.item_monitor_device_detail_layout);
  }
}
