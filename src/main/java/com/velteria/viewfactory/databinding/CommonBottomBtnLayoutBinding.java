/*
 * Typed handle on common_bottom_btn_layout. Its root LinearLayout is itself exposed as btnLayout,
 * alongside two BtnPfScM buttons and a middle view. The static inflate and bind overloads fall
 * back to DataBindingUtil's default component when none is given. They pass
 * R.layout.common_bottom_btn_layout to the library's inflateInternal or bind.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.BtnPfScM;

public abstract class CommonBottomBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final BtnPfScM leftBtn;

  @NonNull
  public final View middleView;

  @NonNull
  public final BtnPfScM rightBtn;

  /**
   * btnLayout is the layout root rather than a nested container, so changes to it apply to the
   * whole layout.
   */
  protected CommonBottomBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, BtnPfScM leftBtn, View middleView, BtnPfScM rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.leftBtn = leftBtn;
    this.middleView = middleView;
    this.rightBtn = rightBtn;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters. Both
   * paths reach inflateInternal through the four-argument overload.
   */
  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonBottomBtnLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_btn_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonBottomBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CommonBottomBtnLayoutBinding>inflateInternal(inflater, R.layout.common_bottom_btn_layout, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated common_bottom_btn_layout. The result is cast to this
   * type.
   */
  public static CommonBottomBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static CommonBottomBtnLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CommonBottomBtnLayoutBinding)bind(bindingComponent, view, R.layout.common_bottom_btn_layout);
  }
}
