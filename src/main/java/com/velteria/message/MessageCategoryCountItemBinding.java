/*
 * Typed binding for the category-count item layout. It exposes the layout's six views as final
 * fields and holds the MessageCategoryShow variable that MessageCategoryCountItemBindingImpl
 * writes into those views. The static inflate and bind methods go through ViewDataBinding with
 * this layout's resource id, and they fill in the default DataBindingComponent when none is given.
 */
package com.velteria.message;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.message.vo.MessageCategoryShow;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class MessageCategoryCountItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the mapped layout.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScL contentTv;

  @NonNull
  public final TextViewPfScR countTv;

  @NonNull
  public final RoundImageView iconImgview;

  @NonNull
  public final TextViewPfScR timeTv;

  @NonNull
  public final TextViewPfScR titleTv;

  @Bindable
  protected MessageCategoryShow mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected MessageCategoryCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, TextViewPfScL contentTv, TextViewPfScR countTv,
      RoundImageView iconImgview, TextViewPfScR timeTv, TextViewPfScR titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.iconImgview = iconImgview;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable MessageCategoryShow Item);

  @Nullable
  public MessageCategoryShow getItem() {
    return mItem;
  }

  @NonNull
  public static MessageCategoryCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_message_category_count_layout into root and attaches it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageCategoryCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageCategoryCountItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_category_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCategoryCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageCategoryCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageCategoryCountItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_category_count_layout, null, false, component);
  }

  public static MessageCategoryCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MessageCategoryCountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns MessageCategoryCountItemBindingImpl for this
    // layout id when the view's tag matches, and throws on a wrong tag.
    return (MessageCategoryCountItemBinding)bind(component, view, com.velteria.message.R.layout.item_message_category_count_layout);
  }
}
