package com.velteria.statisticslibrary.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.statisticslibrary.R;

/**
 * Typed access to activity_statement_list_top, the tip shown above the report list.
 */
public abstract class ActivityStatementListTopBinding extends ViewDataBinding {
  @NonNull
  public final com.velteria.viewfactory.views.TextViewPfScR tipTv;


  protected ActivityStatementListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velteria.viewfactory.views.TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
  }

  @NonNull
  public static ActivityStatementListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementListTopBinding>inflateInternal(inflater, R.layout.activity_statement_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatementListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatementListTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatementListTopBinding>inflateInternal(inflater, R.layout.activity_statement_list_top, null, false, component);
  }

  public static ActivityStatementListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatementListTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatementListTopBinding)bind(component, view, R.layout.activity_statement_list_top);
  }
}
