/*
 * Gives typed access to the views of the item_2line_tip_layout layout: left and right circular
 * images, a right arrow, a title, two tip lines inside a tip layout, and an included sub-layout
 * that has its own binding. The static inflate methods create the views, and bind wraps views
 * already inflated. Overloads without a component argument add DataBindingUtil's default component
 * and forward to the deprecated Object overloads, which pass this layout id to ViewDataBinding.
 * The concrete subclass built by the library then hands the found views, plus the included
 * binding, to the protected constructor.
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
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Tip2LineCellBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView leftImgview;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final CircleImageView rightImgview;

  /**
   * The included layout is exposed as its own binding object, so its views are reached through
   * subLayout rather than as direct fields of this type.
   */
  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextViewPfScR tipLine1;

  @NonNull
  public final TextViewPfScR tipLine2;

  @NonNull
  public final TextViewPfScM titleTv;

  /**
   * subLayout must already be a built binding for the included layout, since the constructor links
   * it to this binding.
   */
  protected Tip2LineCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView leftImgview, ImageView rightArrowImgview, CircleImageView rightImgview,
      ImgTextLayoutBinding subLayout, LinearLayout tipLayout, TextViewPfScR tipLine1,
      TextViewPfScR tipLine2, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImgview = leftImgview;
    this.rightArrowImgview = rightArrowImgview;
    this.rightImgview = rightImgview;
    this.subLayout = subLayout;
    // Registers the included binding with this binding as its container; it uses the field just
    // assigned, so it must come after that line.
    setContainedBinding(this.subLayout);
    this.tipLayout = tipLayout;
    this.tipLine1 = tipLine1;
    this.tipLine2 = tipLine2;
    this.titleTv = titleTv;
  }

  @NonNull
  public static Tip2LineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: true adds the row to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip2LineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_2line_tip_layout decides which binding class the library builds; a different id would
    // break the cast to this type.
    return ViewDataBinding.<Tip2LineCellBinding>inflateInternal(inflater, R.layout.item_2line_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Tip2LineCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip2LineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row stays detached and its XML root layout parameters are
    // not applied until a parent adds it.
    return ViewDataBinding.<Tip2LineCellBinding>inflateInternal(inflater, R.layout.item_2line_tip_layout, null, false, component);
  }

  public static Tip2LineCellBinding bind(@NonNull View view) {
    // Wraps existing views; the included sub-layout must be present inside view for its binding to
    // be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Tip2LineCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so view must be the root of
    // item_2line_tip_layout or the cast fails.
    return (Tip2LineCellBinding)bind(component, view, R.layout.item_2line_tip_layout);
  }
}
