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
import android.widget.LinearLayout;
import com.velteria.patrol.vo.CreatPlanVo;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

/**
 * Binding for R.layout.activity_add_config_layout. It holds the plan being created or edited as item
 */
public abstract class AddPlanConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTiem;

  @NonNull
  public final CheckBox checkboxSwitch;

  @NonNull
  public final FormTipEditView inspectPointLayout;

  @NonNull
  public final FormTipEditView objectLayout;

  @NonNull
  public final FormTipEditView periodLayout;

  @NonNull
  public final FormTipEditView personLayout;

  @NonNull
  public final FormTipEditView planNameLayout;

  @NonNull
  public final TextViewPfScM starTv;

  @NonNull
  public final SwipeRecyclerView timeList;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout tipLayoutLl;

  @NonNull
  public final TextViewPfScR tipTv;

  @Bindable
  protected CreatPlanVo mItem;

  protected AddPlanConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTiem,
      CheckBox checkboxSwitch,
      FormTipEditView inspectPointLayout,
      FormTipEditView objectLayout,
      FormTipEditView periodLayout,
      FormTipEditView personLayout,
      FormTipEditView planNameLayout,
      TextViewPfScM starTv,
      SwipeRecyclerView timeList,
      LinearLayout tipLayout,
      LinearLayout tipLayoutLl,
      TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTiem = addTiem;
    this.checkboxSwitch = checkboxSwitch;
    this.inspectPointLayout = inspectPointLayout;
    this.objectLayout = objectLayout;
    this.periodLayout = periodLayout;
    this.personLayout = personLayout;
    this.planNameLayout = planNameLayout;
    this.starTv = starTv;
    this.timeList = timeList;
    this.tipLayout = tipLayout;
    this.tipLayoutLl = tipLayoutLl;
    this.tipTv = tipTv;
  }

  public abstract void setItem(@Nullable CreatPlanVo item);

  @Nullable
  public CreatPlanVo getItem() {
    return mItem;
  }

  @NonNull
  public static AddPlanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPlanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPlanConfigBinding>inflateInternal(inflater, R.layout.activity_add_config_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddPlanConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPlanConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPlanConfigBinding>inflateInternal(inflater, R.layout.activity_add_config_layout, null, false, component);
  }

  public static AddPlanConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPlanConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPlanConfigBinding)bind(component, view, R.layout.activity_add_config_layout);
  }
}
