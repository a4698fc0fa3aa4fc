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
import com.velteria.basecommonlibrary.vo.InstalleManageItemVO;
import com.velteria.viewfactory.views.TextViewPfScM;

/**
 * Binds item_2line_installe_manage_layout (one menu tile: icon and title) to an InstalleManageItemVO.
 */
public abstract class InstlleManageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImgview;

  @NonNull
  public final TextViewPfScM titleTv;

  @Bindable
  protected InstalleManageItemVO mItem;

  protected InstlleManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImgview, TextViewPfScM titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImgview = iconImgview;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable InstalleManageItemVO item);

  @Nullable
  public InstalleManageItemVO getItem() {
    return mItem;
  }

  @NonNull
  public static InstlleManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstlleManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstlleManageItemBinding>inflateInternal(inflater, R.layout.item_2line_installe_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstlleManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstlleManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstlleManageItemBinding>inflateInternal(inflater, R.layout.item_2line_installe_manage_layout, null, false, component);
  }

  public static InstlleManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstlleManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InstlleManageItemBinding)bind(component, view, R.layout.item_2line_installe_manage_layout);
  }
}
