package com.velteria.patrol.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.patrol.R;

/**
 * Binding for R.layout.fragment_task_list_top_layout. No variables or ids
 */
public abstract class FragmentTaskListTopLayoutBinding extends ViewDataBinding {
  protected FragmentTaskListTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTaskListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskListTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_list_top_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskListTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskListTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_task_list_top_layout, null, false, component);
  }

  public static FragmentTaskListTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskListTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskListTopLayoutBinding)bind(component, view, R.layout.fragment_task_list_top_layout);
  }
}
