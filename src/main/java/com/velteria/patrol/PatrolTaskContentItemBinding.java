/*
 * Declares the two text views of the item_task_centent_layout row and the TaskContent slot that
 * the concrete subclass binds. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that build the binding from the layout id.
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

import com.velteria.patrol.vo.TaskContent;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PatrolTaskContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR groupCountTv;

  @NonNull
  public final TextViewPfScR groupNameTv;

  /**
   * Written only through setItem in the subclass; getItem returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected TaskContent mItem;

  protected PatrolTaskContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR groupCountTv, TextViewPfScR groupNameTv) {
    // The shown subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCountTv = groupCountTv;
    this.groupNameTv = groupNameTv;
  }

  public abstract void setItem(@Nullable TaskContent item);

  @Nullable
  public TaskContent getItem() {
    return mItem;
  }

  @NonNull
  public static PatrolTaskContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PatrolTaskContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PatrolTaskContentItemBinding>inflateInternal(inflater, R.layout.item_task_centent_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatrolTaskContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PatrolTaskContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated unattached and with no parent, so the caller places the returned root view.
    return ViewDataBinding.<PatrolTaskContentItemBinding>inflateInternal(inflater, R.layout.item_task_centent_layout, null, false, bindingComponent);
  }

  public static PatrolTaskContentItemBinding bind(@NonNull View view) {
    // Uses the default component on a view already inflated from item_task_centent_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility

   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PatrolTaskContentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the lookup which binding class to create; the cast then assumes it is
    // this type.
    return (PatrolTaskContentItemBinding)bind(bindingComponent, view, R.layout.item_task_centent_layout);
  }
}
