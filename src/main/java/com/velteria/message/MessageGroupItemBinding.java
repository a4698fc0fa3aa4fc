/*
 * Typed binding for the group-header item layout. It exposes the date view and holds the
 * MessageGroup variable whose receive time MessageGroupItemBindingImpl writes into dateTv. The
 * static inflate and bind methods pass item_message_group_layout to ViewDataBinding and substitute
 * the default DataBindingComponent when none is supplied.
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

import com.velteria.message.vo.MessageGroup;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class MessageGroupItemBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from slot 1 of the mapped bindings.
   */
  @NonNull
  public final TextViewPfScM dateTv;

  @Bindable
  protected MessageGroup mItem;

  protected MessageGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScM dateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
  }

  /**
   * Null is accepted; the date view is then bound with a null time.
   */
  public abstract void setItem(@Nullable MessageGroup Item);

  @Nullable
  public MessageGroup getItem() {
    return mItem;
  }

  @NonNull
  public static MessageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageGroupItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MessageGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static MessageGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageGroupItemBinding>inflateInternal(inflater, com.velteria.message.R.layout.item_message_group_layout, null, false, component);
  }

  public static MessageGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MessageGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning MessageGroupItemBindingImpl for this layout id; a
    // view with a different tag throws there.
    return (MessageGroupItemBinding)bind(component, view, com.velteria.message.R.layout.item_message_group_layout);
  }
}
