/*
 * Gives typed access to the four views of the item_1line_right_img_layout layout: a round icon, a
 * title text, a right-side tip text and a right arrow image. A caller inflates the layout through
 * one of the static inflate methods or wraps an inflated view through bind. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * Object overloads, which call ViewDataBinding with this layout id. The library then builds the
 * concrete subclass, and its constructor passes the located views to the protected constructor
 * here.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Tip1LViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final TextViewPfScR rightTipTv;

  @NonNull
  public final TextViewPfScM titleTv;

  /**
   * Parameter order fixes which located view ends up in which field; a subclass must pass icon,
   * arrow, tip text and title in that order.
   */
  protected Tip1LViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconImgview, ImageView rightArrowImgview, TextViewPfScR rightTipTv,
      TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.rightArrowImgview = rightArrowImgview;
    this.rightTipTv = rightTipTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static Tip1LViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: true adds the new view to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_1line_right_img_layout; the returned binding is
    // assumed to be of this type.
    return ViewDataBinding.<Tip1LViewBinding>inflateInternal(inflater, R.layout.item_1line_right_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Tip1LViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has to be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip1LViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view whose XML root layout parameters are not
    // applied until a parent adds it.
    return ViewDataBinding.<Tip1LViewBinding>inflateInternal(inflater, R.layout.item_1line_right_img_layout, null, false, component);
  }

  public static Tip1LViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists; no inflation happens, and view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Tip1LViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects the binding class by layout id, and the cast fails if view was
    // inflated from another layout.
    return (Tip1LViewBinding)bind(component, view, R.layout.item_1line_right_img_layout);
  }
}
