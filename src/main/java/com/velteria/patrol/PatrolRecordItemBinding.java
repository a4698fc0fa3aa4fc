/*
 * Declares the views of the item_patrol_record_layout row (a circular icon, an arrow image and two
 * text views) together with the InspectionRecord slot the concrete subclass binds. The static
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that create or attach the binding from the layout id. Views are final
 * and fixed at construction; only mItem changes, through the subclass's setItem.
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

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.patrol.vo.InspectionRecord;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView iconImgview;

  @NonNull
  public final ImageView rightArrowImgview;

  @NonNull
  public final TextViewPfScR rightTipTv;

  @NonNull
  public final TextViewPfScR titleTv;

  @Bindable
  protected InspectionRecord mItem;

  protected PatrolRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView iconImgview, ImageView rightArrowImgview, TextViewPfScR rightTipTv,
      TextViewPfScR titleTv) {
    // The shown subclass passes 0 as _localFieldCount since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.rightArrowImgview = rightArrowImgview;
    this.rightTipTv = rightTipTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable InspectionRecord item);

  @Nullable
  public InspectionRecord getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; attachToRoot decides whether the new row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PatrolRecordItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PatrolRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<PatrolRecordItemBinding>inflateInternal(inflater, R.layout.item_patrol_record_layout, null, false, bindingComponent);
  }

  public static PatrolRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PatrolRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_patrol_record_layout; the returned binding is cast to this
    // type.
    return (PatrolRecordItemBinding)bind(bindingComponent, view, R.layout.item_patrol_record_layout);
  }
}
