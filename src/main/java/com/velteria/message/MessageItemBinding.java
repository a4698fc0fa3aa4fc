/*
 * Typed binding for the message item layout. It holds six view fields plus the MessageInfo
 * variable that a subclass binds into them. Its static factories inflate or bind
 * item_message_layout through ViewDataBinding and use the default DataBindingComponent when the
 * caller omits one. DataBinderMapperImpl builds MessageItemBindingImpl for this layout once the
 * view's tag matches.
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

import com.velteria.message.vo.MessageInfo;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the mapped layout.
   */
  @NonNull
  public final TextViewPfScR contentTv;

  @NonNull
  public final TextViewPfScM dateTv;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextViewPfScR leftTv;

  @NonNull
  public final TextViewPfScR rightTv;

  @NonNull
  public final TextViewPfScM titleTv;

  @Bindable
  protected MessageInfo mItem;

  /**
   * The view arguments arrive in alphabetical order of the field names.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScR contentTv, TextViewPfScM dateTv, View dividerLine, TextViewPfScR leftTv,
      TextViewPfScR rightTv, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dividerLine = dividerLine;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  /**
   * Null is accepted, and the implementing subclass decides what the views show for it.
   */
  public abstract void setItem(@Nullable MessageInfo Item);

  @Nullable
  public MessageInfo getItem() {
    return mItem;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_layout, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper's tag check for item_message_layout passes; a mismatched
    // tag throws IllegalArgumentException first.
    return (MessageItemBinding)bind(component, view, com.velteria.message.R.layout.item_message_layout);
  }
}
