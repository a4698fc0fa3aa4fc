/*
 * Binds an AverageDurationTopVo to the work-hours header by copying its title into the text view
 * at slot 1. timeTv at slot 2 is only exposed for direct use. setItem records the item, raises bit
 * 0x1, notifies BR.item and requests a rebind. executeBindings takes and clears the flags under
 * the lock. It rewrites the title when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.velteria.attendance;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.attendance.vo.AverageDurationTopVo;
import com.velteria.viewfactory.views.TextViewPfScR;

public class WoekHorsTopBindingImpl extends WoekHorsTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only time_tv needs an id entry; the title view at slot 1 and the root at slot 0 are found by
    // binding tags.
    sViewsWithIds.put(R.id.time_tv, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextViewPfScR mboundView1;

  public WoekHorsTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, the tagged title view and time_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WoekHorsTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextViewPfScR) bindings[2]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextViewPfScR) bindings[1];
    // Lookup tags are cleared once captured, and setRootTag then stores this binding on the root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-refresh bit; with the 0x3 test in executeBindings it rewrites the title even before
      // any item is set, leaving it null.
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
    // Any id other than BR.item returns false and leaves the item untouched; a wrong-typed value
    // fails the cast.
    if (BR.item == variableId) {
      setItem((AverageDurationTopVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AverageDurationTopVo Item) {
    this.mItem = Item;
    synchronized(this) {
      // The item bit is raised before the rebind request, so the scheduled pass includes the
      // title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mItem is read once, so the pass uses one consistent item.
    AverageDurationTopVo item = mItem;
    String itemTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null item sends null here, so the title is cleared rather than left showing an older
      // value.
      TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable sub-fields are registered, so field changes never cause a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
