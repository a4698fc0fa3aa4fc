package com.velteria.patrol;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.velteria.patrol.vo.InspectManageVo;
import com.velteria.viewfactory.views.FormTipEditView;

/**
 * Binding for R.layout.activity_inspect_add_object. The object name is edited in personNameLayout; its contents are listed in contentList
 */
public abstract class AddObjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addContent;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final FormTipEditView personNameLayout;

  @Bindable
  protected InspectManageVo mItem;

  protected AddObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addContent,
      RecyclerView contentList,
      LinearLayout personLayout,
      FormTipEditView personNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContent = addContent;
    this.contentList = contentList;
    this.personLayout = personLayout;
    this.personNameLayout = personNameLayout;
  }

  public abstract void setItem(@Nullable InspectManageVo item);

  @Nullable
  public InspectManageVo getItem() {
    return mItem;
  }

  @NonNull
  public static AddObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddObjectBinding>inflateInternal(inflater, R.layout.activity_inspect_add_object, root, attachToRoot, component);
  }

  @NonNull
  public static AddObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddObjectBinding>inflateInternal(inflater, R.layout.activity_inspect_add_object, null, false, component);
  }

  public static AddObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddObjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddObjectBinding)bind(component, view, R.layout.activity_inspect_add_object);
  }
}
