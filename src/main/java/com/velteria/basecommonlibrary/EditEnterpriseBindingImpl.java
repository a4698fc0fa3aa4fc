/*
 * Pushes an EnterpriseVO into the enterprise editing form. After the constructor maps the views,
 * setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings later reads
 * address, name, remark and locationShow and hands each one to DataBindingV3Adapter.formEditText
 * for its form view. The tip text, logo and principal views are mapped so the base class can
 * expose them, but no item value is written to them. The dirty-bit field, guarded by the object's
 * lock, tells the binding pass what changed.
 */
package com.velteria.basecommonlibrary;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.basecommonlibrary.vo.EnterpriseVO;

public class EditEnterpriseBindingImpl extends EditEnterpriseBinding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with an id but no expression are mapped by id into slots 5 to 7. Slots 1 to 4 hold the
    // tagged form views and slot 0 the root LinearLayout, giving the eight slots requested below.
    sViewsWithIds.put(R.id.tip_tv, 5);
    sViewsWithIds.put(R.id.select_logo, 6);
    sViewsWithIds.put(R.id.enterprise_principal_layout, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EditEnterpriseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds ));
  }

  private EditEnterpriseBindingImpl(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order must match the base constructor: bindings[3] is the detail address view,
    // [2] the address view, [4] the description, [1] the name, [7] the principal, [6] the logo and
    // [5] the tip.
    super(bindingComponent, root, 0
        , (com.velteria.viewfactory.views.FormTipEditView) bindings[3]
        , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
        , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
        , (com.velteria.viewfactory.views.FormTipEditView) bindings[1]
        , (com.velteria.viewfactory.views.FormTipEditView) bindings[7]
        , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[6]
        , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
    );
    this.addrDetailLayout.setTag(null);
    this.addressLayout.setTag(null);
    this.enterpriseDescribeLayout.setTag(null);
    this.enterpriseNameLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 instead of OR-ing it in drops a pending 0x1, which does no harm because
      // executeBindings tests both bits with the same mask.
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
      setItem((EnterpriseVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EnterpriseVO Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // requestRebind schedules executeBindings for a later frame, so several setItem calls before
    // then lead to one binding pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setItem that arrives during this pass sets
    // a fresh bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAddress = null;
    java.lang.String itemName = null;
    java.lang.String itemRemark = null;
    com.velteria.basecommonlibrary.vo.EnterpriseVO item = mItem;
    java.lang.String itemLocationShow = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.address
          itemAddress = item.getAddress();
          // read item.name
          itemName = item.getName();
          // read item.remark
          itemRemark = item.getRemark();
          // read item.locationShow
          itemLocationShow = item.getLocationShow();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.addrDetailLayout, itemAddress);
      // The address view is fed locationShow, while the address field goes to the detail view.
      // With a null item, all four calls receive null.
      com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.addressLayout, itemLocationShow);
      com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.enterpriseDescribeLayout, itemRemark);
      com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.enterpriseNameLayout, itemName);
    }
  }
}
