package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PersonStickyCellBindingImpl extends PersonStickyCellBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.id_root, 4);
    sViewsWithIds.put(R.id.top_layout, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PersonStickyCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PersonStickyCellBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
        , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.departmentTv.setTag(null);
    this.nameTv.setTag(null);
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
      setItem((com.velteria.basecommonlibrary.vo.PersonStickyVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.velteria.basecommonlibrary.vo.PersonStickyVO Item) {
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
    com.velteria.basecommonlibrary.vo.PersonStickyVO item = mItem;
    java.lang.String departmentTvValue = null;
    java.lang.String nameTvValue = null;
    java.lang.String mobileTvValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.baseOrgName
          departmentTvValue = item.getBaseOrgName();
          // read item.userInfo.username
          nameTvValue = item.getUserInfo() == null ? null : item.getUserInfo().getUsername();
          // read item.userInfo.phone
          mobileTvValue = item.getUserInfo() == null ? null : item.getUserInfo().getPhone();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, departmentTvValue);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvValue);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTv, mobileTvValue);
    }
  }
}
