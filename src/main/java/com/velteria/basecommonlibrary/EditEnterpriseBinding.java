/*
 * Declares the binding for the enterprise editing screen: it exposes five form input views, a
 * round logo image and a tip text view, and a protected field holds the EnterpriseVO being edited.
 * Static inflate and bind methods create the binding for activity_edit_enterprise through the data
 * binding library. EditEnterpriseBindingImpl supplies setItem and copies the item's fields into
 * the form views.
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

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.basecommonlibrary.vo.EnterpriseVO;
import com.velteria.viewfactory.views.FormTipEditView;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class EditEnterpriseBinding extends ViewDataBinding {
  /**
   * All seven view fields are assigned once in the constructor, in the order the subclass passes
   * them, and stay fixed after that.
   */
  @NonNull
  public final FormTipEditView addrDetailLayout;

  @NonNull
  public final FormTipEditView addressLayout;

  @NonNull
  public final FormTipEditView enterpriseDescribeLayout;

  @NonNull
  public final FormTipEditView enterpriseNameLayout;

  @NonNull
  public final FormTipEditView enterprisePrincipalLayout;

  @NonNull
  public final RoundImageView selectLogo;

  @NonNull
  public final TextViewPfScR tipTv;

  /**
   * Holds the EnterpriseVO most recently passed to setItem; getItem returns it as is, or null
   * before any item has been set.
   */
  @Bindable
  protected EnterpriseVO mItem;

  protected EditEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormTipEditView addrDetailLayout, FormTipEditView addressLayout,
      FormTipEditView enterpriseDescribeLayout, FormTipEditView enterpriseNameLayout,
      FormTipEditView enterprisePrincipalLayout, RoundImageView selectLogo, TextViewPfScR tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addrDetailLayout = addrDetailLayout;
    this.addressLayout = addressLayout;
    this.enterpriseDescribeLayout = enterpriseDescribeLayout;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.enterprisePrincipalLayout = enterprisePrincipalLayout;
    this.selectLogo = selectLogo;
    this.tipTv = tipTv;
  }

  public abstract void setItem(@Nullable EnterpriseVO item);

  @Nullable
  public EnterpriseVO getItem() {
    return mItem;
  }

  /**
   * Convenience form that forwards to the four-argument overload with the library's default
   * binding component.
   */
  @NonNull
  public static EditEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditEnterpriseBinding>inflateInternal(inflater, R.layout.activity_edit_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static EditEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<EditEnterpriseBinding>inflateInternal(inflater, R.layout.activity_edit_enterprise, null, false, component);
  }

  public static EditEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when the view's layout is
    // activity_edit_enterprise.
    return (EditEnterpriseBinding)bind(component, view, R.layout.activity_edit_enterprise);
  }
}
