/*
 * Holds the view references and item slot for the item_patrol_record_2line_layout row, plus static
 * factories that inflate or bind it. Each inflate and bind overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to the overload that does the work with the
 * layout id. setItem is left abstract for the concrete subclass, which also does the rebinding.
 * The view fields are final and assigned once in the constructor.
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
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolRecordItem2LineBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final TextViewPfScR rightTipTv;

  @NonNull
  public final TextViewPfScR titleTv;

  @Bindable
  protected InspectionRecord mItem;

  protected PatrolRecordItem2LineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconImgview, ImageView rightArrowImgview, TextViewPfScR rightTipTv,
      TextViewPfScR titleTv) {
    // _localFieldCount is how many observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.rightArrowImgview = rightArrowImgview;
    this.rightTipTv = rightTipTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable InspectionRecord item);

  @Nullable
  public InspectionRecord getItem() {
    // Returns the stored reference itself; null means no item has been set, or null was set.
    return mItem;
  }

  @NonNull
  public static PatrolRecordItem2LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PatrolRecordItem2LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PatrolRecordItem2LineBinding>inflateInternal(inflater, R.layout.item_patrol_record_2line_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrolRecordItem2LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PatrolRecordItem2LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<PatrolRecordItem2LineBinding>inflateInternal(inflater, R.layout.item_patrol_record_2line_layout, null, false, bindingComponent);
  }

  public static PatrolRecordItem2LineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PatrolRecordItem2LineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the lookup match view to this layout's binding class; the cast
    // assumes view is the root of that layout.
    return (PatrolRecordItem2LineBinding)bind(bindingComponent, view, R.layout.item_patrol_record_2line_layout);
  }
}
