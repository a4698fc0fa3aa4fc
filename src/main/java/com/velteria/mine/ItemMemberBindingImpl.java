/*
 * Concrete binding for item_member_layout. mapBindings fills a three-slot array with the root
 * LinearLayout at 0 and the two views with ids at 1 and 2. The constructor casts these into the
 * superclass fields and mboundView0. There are no variables or observed fields, so the dirty flags
 * only track whether a rebind is pending.
 */
package com.velteria.mine;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemMemberBindingImpl extends ItemMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root has no entry and takes slot 0, while head_imgview and user_name take 1 and 2, which
    // is why mapBindings gets a count of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_imgview, 1);
    sViewsWithIds.put(R.id.user_name, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
        );
    // The root is kept in a private field because the superclass exposes no field for it; its tag
    // is cleared before setRootTag stores this binding there.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the only flag used here; it keeps hasPendingBindings true until
        // executeBindings clears it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are cleared under the same lock that hasPendingBindings reads, so the two stay
        // consistent across threads.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
