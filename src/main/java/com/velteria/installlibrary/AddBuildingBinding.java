package com.velteria.installlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.velteria.installlibrary.vo.BuildingVO;
import com.velteria.viewfactory.views.EditViewPfScM;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.banner.BannerView;
import com.velteria.widget.IndicatorSeekBar;

/**
 * Binding for layout activity_add_building. Each field is a view from that layout, and the layout
 * shows the fields of a BuildingVO item.
 */
public abstract class AddBuildingBinding extends ViewDataBinding {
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

  @Bindable
  protected BuildingVO mItem;

  /**
   * Views arrive in the same order as the subclass casts them from the bindings array.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected AddBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBar aboveGroundFloorSeekbar, FormTipEditView addrDetailLayout,
      BannerView buildingPictureLayout, EditViewPfScM filterFloorLayout, GridView filterPreview,
      FormTipEditView floorSetLayout, FormTipEditView gpsLayout, LinearLayout llFloorSetLayout,
      FormTipEditView ownerUnitLayout, FormTipEditView regionLayout, FormTipEditView remarkLayout,
      FormTipEditView structureModelLayout, FormTipEditView taskNameLayout,
      IndicatorSeekBar underGroundFloorSeekbar) {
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
   * Subclass marks the item dirty and schedules a rebind. Passing null clears all bound fields.
   */
  public abstract void setItem(@Nullable BuildingVO item);

  /**
   * Returns the last item set, or null before any setItem.
   */
  @Nullable
  public BuildingVO getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated root is added to the
   * given parent.
   */
  @NonNull
  public static AddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_building, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static AddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created for the inflated view.
    return ViewDataBinding.<AddBuildingBinding>inflateInternal(inflater, R.layout.activity_add_building, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static AddBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_building, null, false, component)
   */
  @Deprecated
  @NonNull
  public static AddBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddBuildingBinding>inflateInternal(inflater, R.layout.activity_add_building, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_add_building, using the default
   * component.
   */
  public static AddBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_add_building, or the cast to this type fails.
    return (AddBuildingBinding)bind(component, view, R.layout.activity_add_building);
  }
}
