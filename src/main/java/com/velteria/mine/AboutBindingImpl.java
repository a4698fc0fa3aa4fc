/*
 * Concrete binding for activity_about. The constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to put each view that has an id at a fixed array index. It then
 * casts those slots into the superclass fields. The layout declares no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings have nothing to apply, and mDirtyFlags
 * only records whether a rebind is pending.
 */
package com.velteria.mine;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AboutBindingImpl extends AboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 is kept for the root view, which becomes layoutSearchTitle; the eight views with ids
    // take 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.version, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.app_name, 3);
    sViewsWithIds.put(R.id.app_version, 4);
    sViewsWithIds.put(R.id.version_check, 5);
    sViewsWithIds.put(R.id.item_name, 6);
    sViewsWithIds.put(R.id.item_arrow, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  public AboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 is the root slot plus the eight entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velteria.viewfactory.views.TextViewPfScM) bindings[3]
        , (com.velteria.viewfactory.views.TextViewPfScL) bindings[4]
        , (android.view.View) bindings[8]
        , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        );
    // Clearing the root's layout tag and then calling setRootTag stores this binding on the root,
    // which is where DataBindingUtil looks when asked for an existing binding of the view.
    this.layoutSearchTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the only flag this binding uses; setting it makes hasPendingBindings true
        // until executeBindings runs.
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
        // Reading and clearing the flags inside the same lock used by hasPendingBindings means
        // that after one pass hasPendingBindings reports false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
