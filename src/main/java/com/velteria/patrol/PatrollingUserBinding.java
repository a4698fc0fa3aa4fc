/*
 * Holds the single bound Tip2LView (patrolUserLayout) and the bindable InspectionDetailVO item for
 * the item_patrol_user_layout row. Its static inflate and bind helpers call ViewDataBinding with
 * either the default component or the one passed in, and cast the result to this type.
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

import com.velteria.patrol.vo.InspectionDetailVO;
import com.velteria.viewfactory.views.Tip2LView;

public abstract class PatrollingUserBinding extends ViewDataBinding {
  @NonNull
  public final Tip2LView patrolUserLayout;

  /**
   * Read by getItem; the subclass's setItem writes it and then notifies BR.item.
   */
  @Bindable
  protected InspectionDetailVO mItem;

  protected PatrollingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Tip2LView patrolUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patrolUserLayout = patrolUserLayout;
  }

  /**
   * PatrollingUserBindingImpl stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable InspectionDetailVO item);

  @Nullable
  public InspectionDetailVO getItem() {
    return mItem;
  }

  @NonNull
  public static PatrollingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout parameters, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrollingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PatrollingUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patrol_user_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrollingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatrollingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the view.
    return (PatrollingUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patrol_user_layout, null, false, bindingComponent);
  }

  public static PatrollingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrollingUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_patrol_user_layout.
    return (PatrollingUserBinding)bind(bindingComponent, view, R.layout.item_patrol_user_layout);
  }
}
