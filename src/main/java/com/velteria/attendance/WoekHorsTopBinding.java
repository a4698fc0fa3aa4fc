/*
 * Declares the data-binding contract for item_work_hors_top_layout: one public text view, timeTv,
 * reachable by id, plus a bindable AverageDurationTopVo item. The static inflate and bind
 * overloads route to ViewDataBinding with this layout's resource id. The subclass's setItem stores
 * the item and schedules the pass that shows its title.
 */
package com.velteria.attendance;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.attendance.vo.AverageDurationTopVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class WoekHorsTopBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScR timeTv;
  @Bindable
  protected AverageDurationTopVo mItem;

  /**
   * timeTv arrives from slot 2 of the mapped views and is kept for the life of the binding.
   */
  protected WoekHorsTopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextViewPfScR timeTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTv = timeTv;
  }

  public abstract void setItem(@Nullable AverageDurationTopVo item);

  @Nullable
  public AverageDurationTopVo getItem() {
    return mItem;
  }

  @NonNull
  public static WoekHorsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WoekHorsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_work_hors_top_layout, null, false, component);
  }

  @NonNull
  public static WoekHorsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WoekHorsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_work_hors_top_layout, root, attachToRoot, component);
  }

  public static WoekHorsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WoekHorsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout; the result is cast to WoekHorsTopBinding.
    return (WoekHorsTopBinding) bind(component, view, R.layout.item_work_hors_top_layout);
  }
}
