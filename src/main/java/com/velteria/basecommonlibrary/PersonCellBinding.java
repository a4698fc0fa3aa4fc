package com.velteria.basecommonlibrary;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velteria.basecommonlibrary.vo.PersonVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.WordWrapView;

/**
 * Binds item_2title_person_layout (member name; the holder fills wordwrap with phone and posts) to a PersonVO.
 */
public abstract class PersonCellBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextViewPfScM nameTv;

  @NonNull
  public final WordWrapView wordwrap;

  @Bindable
  protected PersonVO mItem;

  protected PersonCellBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextViewPfScM nameTv, WordWrapView wordwrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.nameTv = nameTv;
    this.wordwrap = wordwrap;
  }

  public abstract void setItem(@Nullable PersonVO item);

  @Nullable
  public PersonVO getItem() {
    return mItem;
  }

  @NonNull
  public static PersonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonCellBinding>inflateInternal(inflater, R.layout.item_2title_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonCellBinding>inflateInternal(inflater, R.layout.item_2title_person_layout, null, false, component);
  }

  public static PersonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonCellBinding)bind(component, view, R.layout.item_2title_person_layout);
  }
}
