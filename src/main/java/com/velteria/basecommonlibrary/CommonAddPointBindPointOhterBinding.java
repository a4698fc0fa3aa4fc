/*
 * Holds references to the six views of the activity_common_add_point_bind_point_other_ui layout:
 * five FormTipEditView fields and one BannerView, plus the current InstalleVO item. The static
 * inflate and bind overloads look up the default component when none is given and pass this
 * layout's id to ViewDataBinding. Subclasses implement setItem, getItem returns the protected
 * mItem field, and the constructor only forwards its base arguments and stores the views.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.vo.InstalleVO;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.banner.BannerView;

/**
 * Used both as a standalone binding and as the point section included by
 * CommonAddPointBindPointBinding, which hands it the shared InstalleVO.
 */
public abstract class CommonAddPointBindPointOhterBinding extends ViewDataBinding {
  @NonNull
  public final FormTipEditView gpsLayout;

  @NonNull
  public final FormTipEditView installePositionLayout;

  @NonNull
  public final FormTipEditView locationDescriptionLayout;

  @NonNull
  public final FormTipEditView locationTypeLayout;

  /**
   * The only field here that is not a FormTipEditView, so it cannot be swapped by mistake with the
   * form fields.
   */
  @NonNull
  public final BannerView pictureLayout;

  @NonNull
  public final FormTipEditView remarkLayout;

  /**
   * Null until setItem runs; Bindable so observers can be notified under the item property id.
   */
  @Bindable
  protected InstalleVO mItem;

  /**
   * The four FormTipEditView parameters sit next to each other with the same type, so callers must
   * keep this exact order or views land in the wrong fields without a compile error.
   */
  protected CommonAddPointBindPointOhterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormTipEditView gpsLayout, FormTipEditView installePositionLayout,
      FormTipEditView locationDescriptionLayout, FormTipEditView locationTypeLayout,
      BannerView pictureLayout, FormTipEditView remarkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsLayout = gpsLayout;
    this.installePositionLayout = installePositionLayout;
    this.locationDescriptionLayout = locationDescriptionLayout;
    this.locationTypeLayout = locationTypeLayout;
    this.pictureLayout = pictureLayout;
    this.remarkLayout = remarkLayout;
  }

  /**
   * Implementations store the item and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable InstalleVO item);

  @Nullable
  public InstalleVO getItem() {
    // Returns the stored item as is, which is null before any setItem call.
    return mItem;
  }

  @NonNull
  public static CommonAddPointBindPointOhterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddPointBindPointOhterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_bind_point_other_ui, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAddPointBindPointOhterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAddPointBindPointOhterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_add_point_bind_point_other_ui, null, false, component);
  }

  public static CommonAddPointBindPointOhterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonAddPointBindPointOhterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views whose layout is activity_common_add_point_bind_point_other_ui.
    return (CommonAddPointBindPointOhterBinding)bind(component, view, R.layout.activity_common_add_point_bind_point_other_ui);
  }
}
