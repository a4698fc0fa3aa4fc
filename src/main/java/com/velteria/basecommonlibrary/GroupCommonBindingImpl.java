/*
 * Shows a CommonGroupVO in the group list item by writing its name and count into two text views.
 * The constructor maps the root and both text views, clears their tags and schedules a first pass.
 * setItem stores the item, marks bit 0x1 dirty and requests a rebind. executeBindings then reads
 * both values from the item and applies them. No view here is mapped by id alone.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.basecommonlibrary.vo.CommonGroupVO;

public class GroupCommonBindingImpl extends GroupCommonBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because each mapped view carries a binding expression, so no id-only lookup is needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public GroupCommonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the name view and 2 the count view, as the casts
    // below read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
  }

  private GroupCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
        , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
    );
    this.groupCountTv.setTag(null);
    this.groupNameTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.item == variableId) {
      setItem((CommonGroupVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommonGroupVO Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.velteria.basecommonlibrary.vo.CommonGroupVO item = mItem;
    java.lang.String itemCount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: after setItem with a group, the flags are 0x1, and 0x1 & 0x3 is 1, so name and
        // count are read. With a null item, both stay null and setText receives null for each
        // view.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.count
          itemCount = item.getCount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.groupCountTv, itemCount);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTv, itemName);
    }
  }
}
