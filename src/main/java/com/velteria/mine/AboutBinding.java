/*
 * Exposes the views of the activity_about layout as typed final fields, plus static helpers that
 * either inflate that layout or wrap a view that was already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_about. The
 * constructor only stores views that AboutBindingImpl has already located and cast.
 */
package com.velteria.mine;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.view.CircleImageView;
import com.velteria.viewfactory.views.TextViewPfScL;
import com.velteria.viewfactory.views.TextViewPfScM;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPfScM appName;

  @NonNull
  public final TextViewPfScL appVersion;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout layoutSearchTitle;

  @NonNull
  public final RelativeLayout version;

  @NonNull
  public final RelativeLayout versionCheck;

  /**
   * Each view argument is stored unchanged; AboutBindingImpl passes them in this order from its
   * mapped bindings array, so reordering parameters here must be mirrored there.
   */
  protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPfScM appName, TextViewPfScL appVersion, View divider, CircleImageView icon,
      ImageView itemArrow, TextView itemName, RelativeLayout layoutSearchTitle,
      RelativeLayout version, RelativeLayout versionCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appVersion = appVersion;
    this.divider = divider;
    this.icon = icon;
    this.itemArrow = itemArrow;
    this.itemName = itemName;
    this.layoutSearchTitle = layoutSearchTitle;
    this.version = version;
    this.versionCheck = versionCheck;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil is picked up by subsequent inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned binding's root has no parent and no
    // layout parameters from a container.
    return ViewDataBinding.<AboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns an AboutBindingImpl for this layout when
    // the root tag is layout/activity_about_0; any other tag makes the mapper throw
    // IllegalArgumentException.
    return (AboutBinding)bind(component, view, R.layout.activity_about);
  }
}
