/*
 * Declares the views of the project detail layout and a bindable ProjectVO item, along with static
 * factories that inflate or bind the layout. A concrete subclass implements setItem to store the
 * item and schedule a rebind, and getItem returns what was last stored. Convenience overloads
 * supply the default binding component to the deprecated overloads that do the work.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.basecommonlibrary.vo.ProjectVO;

public abstract class CommonProjectDetailsBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageviewBack;

  @NonNull
  public final com.velteria.recyclerview.SwipeRecyclerView installeManageGridview;

  @NonNull
  public final com.velteria.viewfactory.views.Tip2LView ownerUnitManagerLayout;

  @NonNull
  public final com.velteria.viewfactory.views.Tip1LView ownerUnitNameLayout;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR projectIntro;

  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScM projectNameTv;

  @NonNull
  public final com.velteria.viewfactory.views.Tip2LPlanView projectPlanLayout;

  /**
   * Marked bindable so that changes to item can be announced to observers. It stays null until
   * setItem is called.
   */
  @Bindable
  protected ProjectVO mItem;

  /**
   * The subclass passes the views in the fixed order of these parameters, each already cast from
   * the bindings array.
   */
  protected CommonProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewBack,
      com.velteria.recyclerview.SwipeRecyclerView installeManageGridview,
      com.velteria.viewfactory.views.Tip2LView ownerUnitManagerLayout,
      com.velteria.viewfactory.views.Tip1LView ownerUnitNameLayout,
      com.velteria.viewfactory.views.TextViewPfScR projectIntro,
      com.velteria.viewfactory.views.TextViewPfScM projectNameTv,
      com.velteria.viewfactory.views.Tip2LPlanView projectPlanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBack = imageviewBack;
    this.installeManageGridview = installeManageGridview;
    this.ownerUnitManagerLayout = ownerUnitManagerLayout;
    this.ownerUnitNameLayout = ownerUnitNameLayout;
    this.projectIntro = projectIntro;
    this.projectNameTv = projectNameTv;
    this.projectPlanLayout = projectPlanLayout;
  }

  /**
   * Implementations are expected to store the item and queue a rebind. Null is allowed and results
   * in cleared views.
   */
  public abstract void setItem(@Nullable ProjectVO Item);

  @Nullable
  public ProjectVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonProjectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_common_project_detail_layout and returns the binding created for it. The
    // cast matches the declared type.
    return (CommonProjectDetailsBinding)ViewDataBinding.<CommonProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_common_project_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach, so the caller must add the root view to a
    // container.
    return (CommonProjectDetailsBinding)ViewDataBinding.<CommonProjectDetailsBinding>inflateInternal(inflater, R.layout.activity_common_project_detail_layout, null, false, bindingComponent);
  }

  public static CommonProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonProjectDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view inflated from activity_common_project_detail_layout.
    return (CommonProjectDetailsBinding)bind(bindingComponent, view, R.layout.activity_common_project_detail_layout);
  }
}
