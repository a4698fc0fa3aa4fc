/*
 * Declares the binding for the activity_member_personal layout: three final view references that a
 * subclass fills in through the protected constructor, plus static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id and each bind overload in
 * ViewDataBinding.bind, the shorter forms supplying DataBindingUtil's default component, while
 * MemberPersonlBindingImpl is the concrete class that locates the views.
 */
package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.EditViewPfScL;

public abstract class MemberPersonlBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final EditViewPfScL searchContentEv;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the views arrive
   * already found, so this constructor only stores them.
   */
  protected MemberPersonlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView iconImgview, SwipeRecyclerView recyclerView, EditViewPfScL searchContentEv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.recyclerView = recyclerView;
    this.searchContentEv = searchContentEv;
  }

  @NonNull
  public static MemberPersonlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPersonlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberPersonlBinding>inflateInternal(inflater, R.layout.activity_member_personal, root, attachToRoot, component);
  }

  @NonNull
  public static MemberPersonlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated view comes back detached and
    // without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberPersonlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemberPersonlBinding>inflateInternal(inflater, R.layout.activity_member_personal, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_member_personal; the two-argument form casts the
   * result to this type.
   */
  public static MemberPersonlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberPersonlBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberPersonlBinding)bind(component, view, R.layout.activity_member_personal);
  }
}
