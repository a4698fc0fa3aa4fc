/*
 * Holds the row views for item_content_layout, a bottom line, a checkbox and a name text, along
 * with the bindable PlanContentVo item. The static inflate and bind helpers call ViewDataBinding
 * with either the default component or the one passed in, and cast the result to this type.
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
import android.widget.CheckBox;

import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class PlanContentListBinding extends ViewDataBinding {
  /**
   * Exposed for callers but not written by the binding; it is reached through an id only.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final TextViewPfScR mobileTv;

  /**
   * Read by getItem and set through the subclass's setItem, which also notifies BR.item.
   */
  @Bindable
  protected PlanContentVo mItem;

  protected PlanContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CheckBox checkboxSwitch, TextViewPfScR mobileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.checkboxSwitch = checkboxSwitch;
    this.mobileTv = mobileTv;
  }

  /**
   * PlanContentListBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable PlanContentVo item);

  @Nullable
  public PlanContentVo getItem() {
    return mItem;
  }

  @NonNull
  public static PlanContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the view is only sized for root and not added to it.
    return (PlanContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlanContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the view.
    return (PlanContentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_layout, null, false, bindingComponent);
  }

  public static PlanContentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanContentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_content_layout.
    return (PlanContentListBinding)bind(bindingComponent, view, R.layout.item_content_layout);
  }
}
