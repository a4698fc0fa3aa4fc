/*
 * Binds a DepartmentVO to the department cell. The constructor maps the root, text view and
 * divider, then marks everything dirty and schedules a first pass. setItem stores the item, sets a
 * dirty bit and requests a rebind. The library later calls executeBindings, which writes the
 * item's name into mobileTv. A long of dirty bits, guarded by the object's lock, links these
 * steps: 0x1 means the item changed and 0x2 means a full refresh.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.basecommonlibrary.vo.DepartmentVO;

public class DepartmentCellBindingImpl extends DepartmentCellBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The divider has an id but no expression, so it is mapped by id into slot 2; slot 0 is the
    // root and slot 1 the text view, giving the three slots requested below.
    sViewsWithIds.put(R.id.bottom_line, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DepartmentCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
  }

  private DepartmentCellBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileTv.setTag(null);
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
      setItem((DepartmentVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DepartmentVO Item) {
    this.mItem = Item;
    synchronized(this) {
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
    java.lang.String itemName = null;
    com.velteria.basecommonlibrary.vo.DepartmentVO item = mItem;

    // Mask 0x3 covers both bits. After setItem the flags hold 0x1, and after the constructor they
    // hold 0x2; either gives a nonzero result. A null item leaves itemName null, so the text is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.name
          itemName = item.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTv, itemName);
    }
  }
}
