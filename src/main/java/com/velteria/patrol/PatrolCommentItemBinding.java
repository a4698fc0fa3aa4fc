/*
 * Declares the views and the item variable for item_patrolling_content_layout, in which each row
 * shows an InspectionRecordContent. Callers get an instance through inflate or bind, which pick
 * the concrete class by layout id, and then pass it a record through setItem. The subclass stores
 * the record in mItem and schedules a rebind, and getItem returns whatever was last set. Each
 * overload without a component argument uses DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.SwitchMultiButton;
import com.velteria.patrol.vo.InspectionRecordContent;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeImgDescriptionLayout;

  @NonNull
  public final SwitchMultiButton itemStatusBtn;

  @NonNull
  public final RelativeLayout patrolCommentBtnLayout;

  @NonNull
  public final TextViewPfScR patrolCommentName;

  /**
   * Written only by the subclass's setItem; it may be null, and the name text is then set to null.
   */
  @Bindable
  protected InspectionRecordContent mItem;

  /**
   * The four views arrive already cast from the subclass's bindings array; the included feedback
   * binding is held only by the subclass.
   */
  protected PatrolCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeImgDescriptionLayout, SwitchMultiButton itemStatusBtn,
      RelativeLayout patrolCommentBtnLayout, TextViewPfScR patrolCommentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeImgDescriptionLayout = includeImgDescriptionLayout;
    this.itemStatusBtn = itemStatusBtn;
    this.patrolCommentBtnLayout = patrolCommentBtnLayout;
    this.patrolCommentName = patrolCommentName;
  }

  /**
   * The implementation stores the value, flags it and requests a rebind, so the view updates on a
   * later binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable InspectionRecordContent item);

  @Nullable
  public InspectionRecordContent getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one the data-binding mapper creates for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_patrolling_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatrolCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static PatrolCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row comes back detached and without parent-based layout
    // parameters.
    return ViewDataBinding.<PatrolCommentItemBinding>inflateInternal(inflater, R.layout.item_patrolling_content_layout, null, false, component);
  }

  public static PatrolCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatrolCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id passed here, so the view must be the root of this
    // layout.
    return (PatrolCommentItemBinding)bind(component, view, R.layout.item_patrolling_content_layout);
  }
}
