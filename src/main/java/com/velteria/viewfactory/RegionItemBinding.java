/*
 * Declares the typed view handles for the item_region_layout row: a title, a switch checkbox, an
 * arrow image, a bottom line and the binding of an included img_text_layout. Every static inflate
 * and bind helper ends in the base class with that same layout resource. The non-deprecated
 * overloads fill in the default binding component. The concrete subclass supplies the handles
 * through the constructor.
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
import android.widget.ImageView;

import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class RegionItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final TextViewPfScM titleTv;

  protected RegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CheckBox checkboxSwitch, ImageView rightArrowImgview,
      ImgTextLayoutBinding subLayout, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.checkboxSwitch = checkboxSwitch;
    this.rightArrowImgview = rightArrowImgview;
    this.subLayout = subLayout;
    // Registers the include as a child binding so it follows this binding's lifecycle and rebind
    // passes. It comes after the assignment because it is given the stored field.
    setContainedBinding(this.subLayout);
    this.titleTv = titleTv;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_region_layout and creates the matching binding. Per LayoutInflater, with
    // attachToRoot false a non-null root only supplies layout parameters.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.item_region_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent and no attach, so the returned root gets no layout parameters from a parent.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.item_region_layout, null, false, component);
  }

  public static RegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view having come from
    // item_region_layout.
    return (RegionItemBinding)bind(component, view, R.layout.item_region_layout);
  }
}
