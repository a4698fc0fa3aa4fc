package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PersonCellBindingImpl extends PersonCellBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wordwrap, 3);
    sViewsWithIds.put(R.id.bottom_line, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView2;

  private long mDirtyFlags = -1L;

  public PersonCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PersonCellBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (com.velteria.viewfactory.views.TextViewPfScM) bindings[1]
        , (com.velteria.viewfactory.views.WordWrapView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    this.nameTv.setTag(null);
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
      setItem((com.velteria.basecommonlibrary.vo.PersonVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.velteria.basecommonlibrary.vo.PersonVO Item) {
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
    com.velteria.basecommonlibrary.vo.PersonVO item = mItem;
    java.lang.String nameTvValue = null;
    boolean itemCheck = false;
    boolean itemEditState = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.userInfo.username
          nameTvValue = item.getUserInfo() == null ? null : item.getUserInfo().getUsername();
          // read item.check, item.editState (a picker's row shows its tick)
          itemCheck = item.isCheck();
          itemEditState = item.isEditState();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvValue);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemCheck);
      this.mboundView2.setVisibility(itemEditState ? View.VISIBLE : View.GONE);
    }
  }
}
