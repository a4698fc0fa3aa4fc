/*
 * Maps the inflated region row into six slots: root, the img_text_layout include, title, checkbox,
 * arrow and bottom line. It hands the typed views to the base constructor and observes one child,
 * the include. Dirty bit 0x1 marks a change in the include and 0x2 a full invalidation.
 * executeBindings clears both under the lock and forwards the work to the include, since the row
 * has no expressions of its own.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RegionItemBindingImpl extends RegionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root where the include is declared, 1 is the include, and 2 to 5 are the
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
    new String[] {"img_text_layout"}, 
    new int[] {1}, 
    new int[] {com.velteria.viewfactory.R.layout.img_text_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velteria.viewfactory.R.id.title_tv, 2);
    sViewsWithIds.put(com.velteria.viewfactory.R.id.checkbox_switch, 3);
    sViewsWithIds.put(com.velteria.viewfactory.R.id.right_arrow_imgview, 4);
    sViewsWithIds.put(com.velteria.viewfactory.R.id.bottom_line, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout 

  mboundView0;

  /**
   * Every bit is set until invalidateAll in the constructor replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RegionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RegionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the include, handled as field 0 in onFieldChange. The slots are
    // reordered here to match the base constructor's parameters.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[5]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
      , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
      );
    this.

mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.

mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, otherwise its views would stay stale after a full rebind
    // of the row.
    subLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (subLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is accepted and ignored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner 

  lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeSubLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSubLayout(
      com.velteria.viewfactory.databinding.ImgTextLayoutBinding SubLayout, int fieldId) {
    // Only an all-fields change of the include sets bit 0x1. Any other property id returns false.
    if (fieldId == com.velteria.viewfactory.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset in one locked block, so a change that lands mid-pass sets new bits rather
      // than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Call Bindings
    executeBindingsOn(subLayout);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): SubLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
