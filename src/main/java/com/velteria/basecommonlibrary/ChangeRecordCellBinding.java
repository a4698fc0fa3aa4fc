/*
 * Base binding for the change-record cell layout, holding references to the cell's views and its
 * InstallLog item. setItem and the work of copying item values into the views are left to a
 * subclass. The static inflate overloads create the view tree from the layout, and the bind
 * overloads attach to a view already inflated from it. The shorter overloads pass the default
 * binding component to the longer ones.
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
import com.velteria.basecommonlibrary.vo.InstallLog;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class ChangeRecordCellBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RoundImageView portraitImgview;

  @NonNull
  public final TextViewPfScM subTitleTv;

  @NonNull
  public final TextViewPfScR titleTv;

  /**
   * Item shown by the cell. It stays null until setItem runs, and getItem returns this same
   * reference.
   */
  @Bindable
  protected InstallLog mItem;

  protected ChangeRecordCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, RoundImageView portraitImgview, TextViewPfScM subTitleTv,
      TextViewPfScR titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.portraitImgview = portraitImgview;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable InstallLog item);

  @Nullable
  public InstallLog getItem() {
    return mItem;
  }

  @NonNull
  public static ChangeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ChangeRecordCellBinding>inflateInternal(inflater, R.layout.item_2title_change_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached, so the caller must
    // add getRoot() to a parent.
    return ViewDataBinding.<ChangeRecordCellBinding>inflateInternal(inflater, R.layout.item_2title_change_record_layout, null, false, component);
  }

  public static ChangeRecordCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeRecordCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeRecordCellBinding)bind(component, view, R.layout.item_2title_change_record_layout);
  }
}
