/*
 * Holds typed references to the views of the activity_common_add_building layout, plus the current
 * BuildingVO item, and offers static ways to inflate that layout or bind a view that already holds
 * it. The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take it as an Object. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind. A subclass supplies setItem, and
 * getItem only reads back the protected mItem field.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.velteria.basecommonlibrary.vo.BuildingVO;
import com.velteria.viewfactory.views.EditViewPfScM;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.widget.IndicatorSeekBar;

/**
 * Concrete subclasses fill the fourteen final view fields through the constructor and decide how
 * setItem pushes the item into those views.
 */
public abstract class CommonAddBuildingBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar aboveGroundFloorSeekbar;

  @NonNull
  public final FormTipEditView addrDetailLayout;

  @NonNull
  public final BannerView buildingPictureLayout;

  @NonNull
  public final EditViewPfScM filterFloorLayout;

  @NonNull
  public final GridView filterPreview;

  @NonNull
  public final FormTipEditView floorSetLayout;

  @NonNull
  public final FormTipEditView gpsLayout;

  @NonNull
  public final LinearLayout llFloorSetLayout;

  @NonNull
  public final FormTipEditView ownerUnitLayout;

  @NonNull
  public final FormTipEditView regionLayout;

  @NonNull
  public final FormTipEditView remarkLayout;

  @NonNull
  public final FormTipEditView structureModelLayout;

  @NonNull
  public final FormTipEditView taskNameLayout;

  @NonNull
  public final IndicatorSeekBar underGroundFloorSeekbar;

  /**
   * Marked Bindable so observers can be notified under the item property id when it changes; it is
   * null until setItem stores a value.
   */
  @Bindable
  protected BuildingVO mItem;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding, then
   * copies each view reference unchanged. Callers must pass the views in exactly this parameter
   * order, since several share the FormTipEditView type and a swap would compile but wire the
   * wrong field.
   */
  protected CommonAddBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar aboveGroundFloorSeekbar, FormTipEditView addrDetailLayout,
      BannerView buildingPictureLayout, EditViewPfScM filterFloorLayout, GridView filterPreview,
      FormTipEditView floorSetLayout, FormTipEditView gpsLayout, LinearLayout llFloorSetLayout,
      FormTipEditView ownerUnitLayout, FormTipEditView regionLayout,
      FormTipEditView remarkLayout, FormTipEditView structureModelLayout,
      FormTipEditView taskNameLayout, IndicatorSeekBar underGroundFloorSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveGroundFloorSeekbar = aboveGroundFloorSeekbar;
    this.addrDetailLayout = addrDetailLayout;
    this.buildingPictureLayout = buildingPictureLayout;
    this.filterFloorLayout = filterFloorLayout;
    this.filterPreview = filterPreview;
    this.floorSetLayout = floorSetLayout;
    this.gpsLayout = gpsLayout;
    this.llFloorSetLayout = llFloorSetLayout;
    this.ownerUnitLayout = ownerUnitLayout;
    this.regionLayout = regionLayout;
    this.remarkLayout = remarkLayout;
    this.structureModelLayout = structureModelLayout;
    this.taskNameLayout = taskNameLayout;
    this.underGroundFloorSeekbar = underGroundFloorSeekbar;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable BuildingVO item);

  @Nullable
  public BuildingVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the root, if given, only supplies
    // layout parameters and the new view stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_building, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_building, null, false, component);
  }

  public static CommonAddBuildingBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was already inflated from this layout.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonAddBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_common_add_building.
    return (CommonAddBuildingBinding)bind(component, view, R.layout.activity_common_add_building);
  }
}
