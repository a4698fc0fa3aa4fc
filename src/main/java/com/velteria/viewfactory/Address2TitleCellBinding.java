/*
 * Abstract binding for the two-title address cell layout, holding typed references to its views
 * and the nested image-and-text binding. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with item_2title_address_layout. Both bind overloads call the
 * base bind with the same id, so the concrete type returned depends on the mapper registered for
 * that layout. The nested binding is registered as contained, so this binding drives its rebinds.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Address2TitleCellBinding extends ViewDataBinding {
  @NonNull
  public final ImgTextLayoutBinding addressLayout;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextViewPfScR tipLine1;

  @NonNull
  public final TextViewPfScR tipLine2;

  @NonNull
  public final TextViewPfScM titleTv;

  /**
   * _localFieldCount sizes the base class's table of observed child objects; the included
   * addressLayout takes one such slot.
   */
  protected Address2TitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgTextLayoutBinding addressLayout, RoundImageView iconImgview, LinearLayout tipLayout,
      TextViewPfScR tipLine1, TextViewPfScR tipLine2, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    // Without this call, the included binding would schedule its own rebinds instead of having
    // them routed through this parent.
    setContainedBinding(this.addressLayout);
    this.iconImgview = iconImgview;
    this.tipLayout = tipLayout;
    this.tipLine1 = tipLine1;
    this.tipLine2 = tipLine2;
    this.titleTv = titleTv;
  }

  @NonNull
  public static Address2TitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Address2TitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Address2TitleCellBinding>inflateInternal(inflater, R.layout.item_2title_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Address2TitleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Address2TitleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<Address2TitleCellBinding>inflateInternal(inflater, R.layout.item_2title_address_layout, null, false, component);
  }

  public static Address2TitleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Address2TitleCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the binding found or
    // created for it is of this type.
    return (Address2TitleCellBinding)bind(component, view, R.layout.item_2title_address_layout);
  }
}
