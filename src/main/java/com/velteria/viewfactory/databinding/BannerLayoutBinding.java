/*
 * Typed handle on the banner_layout view tree. It holds final references to its image views, the
 * two pagers, the indicator, the icon row and the nested tip form binding. Static factories either
 * inflate the layout or bind an existing root. Each overload without a component argument
 * delegates to its twin with DataBindingUtil's default component, and that twin calls the
 * library's inflateInternal or bind with R.layout.banner_layout. The concrete subclass supplies
 * the views from its mapped bindings array through the protected constructor.
 */
package com.velteria.viewfactory.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velteria.viewfactory.R;
import com.velteria.viewfactory.views.banner.CircleIndicator;
import com.velteria.viewfactory.views.banner.LoopViewPager;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImgview;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LoopViewPager loopViewpager;

  @NonNull
  public final LinearLayout operatIconLayout;

  @NonNull
  public final ImageView removeImgview;

  @NonNull
  public final TipFormLayoutBinding tipLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1
   * so it can watch the nested tip layout.
   */
  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImgview, RelativeLayout banner, CircleIndicator indicator,
      LoopViewPager loopViewpager, LinearLayout operatIconLayout, ImageView removeImgview,
      TipFormLayoutBinding tipLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgview = addImgview;
    this.banner = banner;
    this.indicator = indicator;
    this.loopViewpager = loopViewpager;
    this.operatIconLayout = operatIconLayout;
    this.removeImgview = removeImgview;
    this.tipLayout = tipLayout;
    // Registers tipLayout as a child binding of this one. It must come after the field assignment
    // because it reads this.tipLayout.
    setContainedBinding(this.tipLayout);
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root gets no parent-derived
   * layout params until the caller adds it somewhere.
   */
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated banner_layout. The library's result is cast to this type.
   */
  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated prefer {@link #bind(View)}
   */
  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BannerLayoutBinding)bind(bindingComponent, view, R.layout.banner_layout);
  }
}
