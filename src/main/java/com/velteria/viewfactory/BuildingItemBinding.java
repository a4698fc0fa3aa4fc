/*
 * Abstract binding for the building list item, holding the row's bottom divider, check box, round
 * icon, two titles and the nested image-and-text binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with item_building_layout, and both bind overloads call the base
 * bind with that id, so the concrete type comes from the mapper for that layout. Registering
 * subLayout as contained lets this binding drive its rebinds.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class BuildingItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final TextViewPfScM titleTv;

  @NonNull
  public final TextViewPfScM typeTv;

  /**
   * Constructor arguments follow alphabetical field order, not slot order, so a subclass must pass
   * each view in the matching position.
   */
  protected BuildingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CheckBox checkboxSwitch, RoundImageView iconImgview,
      ImgTextLayoutBinding subLayout, TextViewPfScM titleTv, TextViewPfScM typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.checkboxSwitch = checkboxSwitch;
    this.iconImgview = iconImgview;
    this.subLayout = subLayout;
    // This must follow the assignment, because it registers the field's current value as a child.
    setContainedBinding(this.subLayout);
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuildingItemBinding>inflateInternal(inflater, R.layout.item_building_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view is returned
    // detached.
    return ViewDataBinding.<BuildingItemBinding>inflateInternal(inflater, R.layout.item_building_layout, null, false, component);
  }

  public static BuildingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BuildingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_building_layout; the result is cast to this type.
    return (BuildingItemBinding)bind(component, view, R.layout.item_building_layout);
  }
}
