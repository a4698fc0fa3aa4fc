/*
 * Gives typed access to the five views of the item_2line_tip_btn_layout layout: two tip lines
 * inside a tip LinearLayout, a right-side tip text and a right button. Instances come from the
 * static inflate methods, which create the views, or from bind, which wraps views already
 * inflated. Overloads without a component argument add DataBindingUtil's default component and
 * forward to the deprecated Object overloads, which hand this layout id to ViewDataBinding. The
 * library builds the concrete subclass, and that subclass passes the found views to the protected
 * constructor.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class Tip2LineBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button rightBtn;

  @NonNull
  public final TextViewPfScR rightTipTv;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextViewPfScR tipLine1;

  @NonNull
  public final TextViewPfScR tipLine2;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass has to match
   * button, right tip text, tip layout, first line, second line exactly.
   */
  protected Tip2LineBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rightBtn, TextViewPfScR rightTipTv, LinearLayout tipLayout, TextViewPfScR tipLine1,
      TextViewPfScR tipLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightBtn = rightBtn;
    this.rightTipTv = rightTipTv;
    this.tipLayout = tipLayout;
    this.tipLine1 = tipLine1;
    this.tipLine2 = tipLine2;
  }

  @NonNull
  public static Tip2LineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip2LineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_2line_tip_btn_layout; the layout id must match this type for the returned
    // binding to be usable as one.
    return ViewDataBinding.<Tip2LineBtnBinding>inflateInternal(inflater, R.layout.item_2line_tip_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Tip2LineBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds the returned root to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static Tip2LineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the row detached, and the XML root layout parameters only take
    // effect once a parent adds it.
    return ViewDataBinding.<Tip2LineBtnBinding>inflateInternal(inflater, R.layout.item_2line_tip_btn_layout, null, false, component);
  }

  public static Tip2LineBtnBinding bind(@NonNull View view) {
    // For views inflated elsewhere; view must be the root of this layout, not a child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Tip2LineBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class from the layout id, and the cast fails if view
    // belongs to another layout.
    return (Tip2LineBtnBinding)bind(component, view, R.layout.item_2line_tip_btn_layout);
  }
}
