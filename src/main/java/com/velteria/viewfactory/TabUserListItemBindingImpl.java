/*
 * Binds a UserListItem to the row. Of all the row's views, only selectImgview takes a value from
 * the item: its image resource id, applied through DataBindingV3Adapter.srcId. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and either one makes executeBindings reread the item's
 * select icon id and reapply it. The other views are only located by id and exposed for callers.
 */
package com.velteria.viewfactory;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.solrelio.ecsp.uibase.view.RoundImageView;
import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;
import com.velteria.viewfactory.vo.UserListItem;

public class TabUserListItemBindingImpl extends TabUserListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Portrait, name and code carry no expressions, so they are located by id into slots 2 to 4.
    // selectImgview, at slot 1, is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portrait_imgview, 2);
    sViewsWithIds.put(R.id.item_name, 3);
    sViewsWithIds.put(R.id.item_code, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TabUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TabUserListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange never reports a change.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (RoundImageView) bindings[2]
      , (RoundImageView) bindings[1]
      );
    this.

mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.

mboundView0.setTag(null);
    this.

selectImgview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with the full-rebind bit. executeBindings treats 0x1 and 0x2 alike,
      // so nothing is lost.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((UserListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable UserListItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed so a pending invalidation stays set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserListItem item = mItem;
    int itemSelectIconId = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves the id at 0, which is still passed to srcId.
      if (item != null) {
        // read item.selectIconId
        itemSelectIconId = item.getSelectIconId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setItem, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the item's select icon id
      // is applied. With neither bit set, the image is left as it is.
      DataBindingV3Adapter.srcId(this.

selectImgview, itemSelectIconId);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
