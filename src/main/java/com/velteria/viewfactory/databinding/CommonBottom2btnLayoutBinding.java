/*
 * Typed handle on the common_bottom_2btn_layout tree. It exposes the button container, a plain
 * left Button, a BtnPfScM right button and a middle view. The static inflate and bind overloads
 * use DataBindingUtil's default component unless one is passed. The implementing subclass hands
 * over the views it found in the inflated tree.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.BtnPfScM;

public abstract class CommonBottom2btnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final View middleView;

  @NonNull
  public final BtnPfScM rightBtn;

  /**
   * leftBtn is typed as a plain Button while rightBtn is a BtnPfScM. This differs from
   * common_bottom_btn_layout, where both buttons are BtnPfScM.
   */
  protected CommonBottom2btnLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnLayout, Button leftBtn, View middleView,
      BtnPfScM rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.leftBtn = leftBtn;
    this.middleView = middleView;
    this.rightBtn = rightBtn;
  }

  /**
   * The tree is attached to root only when attachToRoot is true. Both paths end in inflateInternal
   * with common_bottom_2btn_layout.
   */
  @NonNull
  public static CommonBottom2btnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonBottom2btnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonBottom2btnLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_2btn_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, which leaves attachment and layout params to the caller.
   */
  @NonNull
  public static CommonBottom2btnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonBottom2btnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonBottom2btnLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_2btn_layout, null, false, bindingComponent);
  }

  /**
   * Expects the root view of this layout, and delegates to the deprecated overload with the
   * default component.
   */
  public static CommonBottom2btnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static CommonBottom2btnLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonBottom2btnLayoutBinding)bind(bindingComponent, view, R.layout.common_bottom_2btn_layout);
  }
}
