/*
 * Declares the binding for item_3title_patrol_point_task_no_img_layout, the layout that the image
 * task row includes as its right part. It exposes three text views, a plain LinearLayout and three
 * nested bindings for the time, owner and address sections. The constructor stores each field and
 * registers every nested binding as contained, so their rebinds run inside this binding's pass.
 * Static inflate and bind helpers build or attach the binding, using the default binding component
 * when none is given.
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

import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolPointTaskNoImgCellBinding extends ViewDataBinding {
  @NonNull
  public final ImgTextLayoutBinding addressLayout;

  @NonNull
  public final TextViewPfScR descriptionTv;

  /**
   * This is a plain container, not a binding; the time section's nested binding sits inside it.
   */
  @NonNull
  public final LinearLayout includeTimeLayout;

  @NonNull
  public final TextViewPfScM nameTv;

  @NonNull
  public final ImgTextRightLayoutBinding ownerLayout;

  @NonNull
  public final TextViewPfScL statusTv;

  @NonNull
  public final ImgTextLayoutBinding timeLayout;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must cast each
   * mapped slot into the matching position.
   */
  protected PatrolPointTaskNoImgCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImgTextLayoutBinding addressLayout, TextViewPfScR descriptionTv,
      LinearLayout includeTimeLayout, TextViewPfScM nameTv,
      ImgTextRightLayoutBinding ownerLayout, TextViewPfScL statusTv, ImgTextLayoutBinding timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    setContainedBinding(this.addressLayout);
    this.descriptionTv = descriptionTv;
    // Plain views are only stored; setContainedBinding applies to the nested bindings alone.
    this.includeTimeLayout = includeTimeLayout;
    this.nameTv = nameTv;
    this.ownerLayout = ownerLayout;
    setContainedBinding(this.ownerLayout);
    this.statusTv = statusTv;
    this.timeLayout = timeLayout;
    setContainedBinding(this.timeLayout);
  }

  @NonNull
  public static PatrolPointTaskNoImgCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatrolPointTaskNoImgCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and creates its binding in one step; when attachToRoot is true the view
    // is added to root.
    return ViewDataBinding.<PatrolPointTaskNoImgCellBinding>inflateInternal(inflater, R.layout.item_3title_patrol_point_task_no_img_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrolPointTaskNoImgCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatrolPointTaskNoImgCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so layout parameters from a container are not applied and the caller
    // attaches the root view.
    return ViewDataBinding.<PatrolPointTaskNoImgCellBinding>inflateInternal(inflater, R.layout.item_3title_patrol_point_task_no_img_layout, null, false, bindingComponent);
  }

  public static PatrolPointTaskNoImgCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatrolPointTaskNoImgCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of this layout with its binding tags intact.
    return (PatrolPointTaskNoImgCellBinding)bind(bindingComponent, view, R.layout.item_3title_patrol_point_task_no_img_layout);
  }
}
