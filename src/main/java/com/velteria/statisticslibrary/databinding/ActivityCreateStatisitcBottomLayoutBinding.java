/*
 * Gives typed access to the button of the create-statistic bottom layout through Android Data
 * Binding. All the static inflate and bind methods target the same layout resource. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and then delegate to
 * the deprecated ones that take it, which call into ViewDataBinding.
 */
package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velteria.statisticslibrary.R;

public abstract class ActivityCreateStatisitcBottomLayoutBinding extends ViewDataBinding {
  /**
   * The view with id create_btn; the subclass constructor fills it in from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final Button createBtn;

  protected ActivityCreateStatisitcBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button createBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
  }

  @NonNull
  public static ActivityCreateStatisitcBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateStatisitcBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and binds it; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCreateStatisitcBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_create_statisitc_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStatisitcBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateStatisitcBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityCreateStatisitcBottomLayoutBinding>inflateInternal(inflater, R.layout.activity_create_statisitc_bottom_layout, null, false, component);
  }

  public static ActivityCreateStatisitcBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateStatisitcBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from this layout.
    return (ActivityCreateStatisitcBottomLayoutBinding)bind(component, view, R.layout.activity_create_statisitc_bottom_layout);
  }
}
