/*
 * Typed holder for the views of item_2line_unit_owner_layout. It exposes the five child views as
 * final fields and offers static inflate and bind factories, and every factory resolves that same
 * layout id through the data binding base class. The two included layouts are held as their own
 * bindings. They are registered as contained bindings so that their work runs together with this
 * one. UnitOwnerItemBindingImpl extends this class and wires the actual views through the
 * protected constructor.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding;
import com.velteria.viewfactory.views.TextViewPfScM;

@SuppressWarnings("unchecked")
public abstract class UnitOwnerItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final ImgTextRightLayoutBinding ownerLayout;

  @NonNull
  public final ImgTextLayoutBinding subLayout;

  @NonNull
  public final TextViewPfScM titleTv;

  protected UnitOwnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RoundImageView iconImgview, ImgTextRightLayoutBinding ownerLayout,
      ImgTextLayoutBinding subLayout, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.iconImgview = iconImgview;
    this.ownerLayout = ownerLayout;
    // Registering the include as a contained binding links it to this parent binding, so its
    // rebinds are driven from here.
    setContainedBinding(this.ownerLayout);
    this.subLayout = subLayout;
    setContainedBinding(this.subLayout);
    this.titleTv = titleTv;
  }

  @NonNull
  public static UnitOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into root, attaching it only when attachToRoot is true, and
    // returns the binding produced for that layout id.
    return ViewDataBinding.<UnitOwnerItemBinding>inflateInternal(inflater, R.layout.item_2line_unit_owner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UnitOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnitOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, so no parent layout params
    // are applied to it.
    return ViewDataBinding.<UnitOwnerItemBinding>inflateInternal(inflater, R.layout.item_2line_unit_owner_layout, null, false, component);
  }

  public static UnitOwnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitOwnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_2line_unit_owner_layout.
    return (UnitOwnerItemBinding)bind(component, view, R.layout.item_2line_unit_owner_layout);
  }
}
