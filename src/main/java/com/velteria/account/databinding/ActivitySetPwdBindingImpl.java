/*
 * Fills in ActivitySetPwdBinding by mapping the inflated tree into a six-slot array and copying
 * the slots into the parent's fields. With no variables and no observed fields, a single dirty bit
 * records whether a rebind is pending; executeBindings clears it.
 */
package com.velteria.account.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.account.R;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 come from view ids; slot 0 is the root and slot 1 the LinearLayout, both found
    // by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editview_pwd, 2);
    sViewsWithIds.put(R.id.editview_pwd_confirm, 3);
    sViewsWithIds.put(R.id.textview_password_confirm, 4);
    sViewsWithIds.put(R.id.button_next, 5);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView1;

  public ActivitySetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the highest slot index (5) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (com.velteria.account.view.EditTextWithDel) bindings[2]
        , (com.velteria.account.view.EditTextWithDel) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Clears the tag on the root RelativeLayout (slot 0) now that lookup is done.
    this.registRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With only one flag in use, 0x1 means everything is dirty; hasPendingBindings reports
        // true until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the mask under the lock, so hasPendingBindings then returns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
