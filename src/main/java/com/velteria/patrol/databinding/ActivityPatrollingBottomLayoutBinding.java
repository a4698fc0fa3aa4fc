/*
 * Gives typed access to the single button of the patrolling bottom layout, plus static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_patrolling_bottom_layout. The non-deprecated overloads first supply
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that is already inflated. The
 * button field is final and is set once by the protected constructor.
 */
package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velteria.patrol.R;

public abstract class ActivityPatrollingBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button allNormalBtn;

  /**
   * Stores the button found by the subclass; the field cannot change afterwards.
   */
  protected ActivityPatrollingBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allNormalBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNormalBtn = allNormalBtn;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityPatrollingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrollingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrollingBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_patrolling_bottom_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ActivityPatrollingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrollingBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrollingBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_patrolling_bottom_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPatrollingBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrollingBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflation and casts the result down to this binding type.
    return (ActivityPatrollingBottomLayoutBinding)bind(component, view, R.layout.activity_patrolling_bottom_layout);
  }
}
