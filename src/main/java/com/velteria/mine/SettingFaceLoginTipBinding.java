/*
 * Declares the tip text view handle and the bindable MineItem for the face-login tip layout,
 * together with static factories that inflate or bind setting_face_login_tip_layout. The overloads
 * without a component argument delegate to the component-taking ones, using DataBindingUtil's
 * default component.
 */
package com.velteria.mine;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velteria.mine.entity.MineItem;

/**
 * It holds a single final view set at construction and leaves setItem to the subclass.
 */
public abstract class SettingFaceLoginTipBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView tipTv;

  /**
   * This is the backing field read by getItem; only the subclass's setItem writes to it.
   */
  @Bindable
  protected MineItem mItem;

  protected SettingFaceLoginTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
  }

  public abstract void setItem(@Nullable MineItem item);

  @Nullable
  public MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static SettingFaceLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFaceLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on setting_face_login_tip_layout mapping to this binding type.
    return (SettingFaceLoginTipBinding)ViewDataBinding.<SettingFaceLoginTipBinding>inflateInternal(inflater, R.layout.setting_face_login_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFaceLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFaceLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching.
    return (SettingFaceLoginTipBinding)ViewDataBinding.<SettingFaceLoginTipBinding>inflateInternal(inflater, R.layout.setting_face_login_tip_layout, null, false, component);
  }

  public static SettingFaceLoginTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFaceLoginTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from setting_face_login_tip_layout.
    return (SettingFaceLoginTipBinding)bind(component, view, R.layout.setting_face_login_tip_layout);
  }
}
