/*
 * Abstract data binding for the enterprise-detail layout: it holds final references to eight views
 * and a bindable EnterpriseVO, and leaves setItem to a concrete subclass. The static inflate and
 * bind methods create or attach the binding for activity_common_enterprise_detail_layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and the cast to this type requires that the layout's binding class extends it.
 */
package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.recyclerview.SwipeRecyclerView;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;
import com.velteria.viewfactory.views.Tip2LView;

public abstract class CommonEnterpriseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final Tip2LView installeAddressLayout;

  @NonNull
  public final SwipeRecyclerView installeManageGridview;

  @NonNull
  public final TextViewPfScM listContentTipTv;

  @NonNull
  public final CircleImageView logoImgview;

  @NonNull
  public final Tip2LView ownerUnitManagerLayout;

  @NonNull
  public final TextViewPfScR projectIntro;

  @NonNull
  public final TextViewPfScM unitNameTv;

  /**
   * Written by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected EnterpriseVO mItem;

  /**
   * Stores the view references that the subclass has already mapped; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected CommonEnterpriseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewBack, Tip2LView installeAddressLayout,
      SwipeRecyclerView installeManageGridview, TextViewPfScM listContentTipTv,
      CircleImageView logoImgview, Tip2LView ownerUnitManagerLayout, TextViewPfScR projectIntro,
      TextViewPfScM unitNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBack = imageviewBack;
    this.installeAddressLayout = installeAddressLayout;
    this.installeManageGridview = installeManageGridview;
    this.listContentTipTv = listContentTipTv;
    this.logoImgview = logoImgview;
    this.ownerUnitManagerLayout = ownerUnitManagerLayout;
    this.projectIntro = projectIntro;
    this.unitNameTv = unitNameTv;
  }

  public abstract void setItem(@Nullable EnterpriseVO Item);

  @Nullable
  public EnterpriseVO getItem() {
    return mItem;
  }

  @NonNull
  public static CommonEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEnterpriseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_enterprise_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with root null and attachToRoot false, so the inflated view
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonEnterpriseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_enterprise_detail_layout, null, false, component);
  }

  public static CommonEnterpriseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEnterpriseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return (CommonEnterpriseDetailsBinding)bind(component, view, R.layout.activity_common_enterprise_detail_layout);
  }
}
