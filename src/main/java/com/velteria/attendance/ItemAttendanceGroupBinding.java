/*
 * Declares the typed binding for item_attendance_group_layout, which carries one bindable
 * AttendanceGroupListVo item that a subclass applies to the views. Every inflate and bind factory
 * passes this layout's resource id to the data binding runtime, and the module's mapper resolves
 * that id to the concrete implementation.
 */
package com.velteria.attendance;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteria.attendance.vo.AttendanceGroupListVo;

public abstract class ItemAttendanceGroupBinding extends ViewDataBinding {
  /**
   * getItem reads this field, and it can only be written by a subclass's setItem, since this class
   * gives setItem no body.
   */
  @Bindable
  protected AttendanceGroupListVo mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemAttendanceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AttendanceGroupListVo item);

  @Nullable
  public AttendanceGroupListVo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing this layout id fixes which tag the root must carry. A root with a different tag
    // fails in the mapper with an IllegalArgumentException.
    return ViewDataBinding.<ItemAttendanceGroupBinding>inflateInternal(inflater, R.layout.item_attendance_group_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemAttendanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAttendanceGroupBinding>inflateInternal(inflater, R.layout.item_attendance_group_layout, null, false, bindingComponent);
  }

  public static ItemAttendanceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemAttendanceGroupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the mapper builds an ItemAttendanceGroupBindingImpl for this layout
    // id. A view that is not this layout's tagged root fails in the mapper's tag check before the
    // cast is reached.
    return (ItemAttendanceGroupBinding)bind(bindingComponent, view, R.layout.item_attendance_group_layout);
  }
}
