package com.solrelio.ecsp.uibase;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.solrelio.ecsp.uibase.view.tabListSelector.TabAddress;

public class TabAddressItemBindingImpl extends TabAddressItemBinding {
  /**
   * No includes and no id-only views: all three views are taken from binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TabAddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root, 1 tvName, 2 ivCheck.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TabAddressItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Tags are cleared once the views are mapped, leaving them free for other use.
    this.

ivCheck.setTag(null);
    this.

mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.

mboundView0.setTag(null);
    this.

tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything, even with no item set.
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
    // Only BR.item is handled and other ids return false. A value of the wrong type fails on the
    // cast.
    if (BR.item == variableId) {
      setItem((TabAddress) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0, notifies listeners of BR.item and schedules a rebind.
   */
  public void setItem(@Nullable TabAddress Item) {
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
    TabAddress item = mItem;
    java.lang.String itemShowName = null;
    int itemTextColorId = 0;
    boolean itemIsShowIcon = false;
    int itemIconId = 0;
    int itemIconIdViewGONEViewVISIBLE = 0;

    // 0x3 covers an item change (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null item, the name stays null, both resource ids stay 0 and the icon is hidden.
      if (item != null) {

        itemShowName = item.getShowName();
        itemTextColorId = item.getTextColorId();

        // read item.isShowIcon()
        itemIsShowIcon = item.isShowIcon();
        // read item.iconId
        itemIconId = item.getIconId();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(itemIsShowIcon) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read item.isShowIcon() ? 0 : 8
        itemIconIdViewGONEViewVISIBLE = ((itemIsShowIcon) ? (0) : (8));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivCheck.setVisibility(itemIconIdViewGONEViewVISIBLE);
      if (itemIconId != 0) this.ivCheck.setImageResource(itemIconId);
      if (itemTextColorId != 0) this.tvName.setTextColor(getColorFromResource(this.tvName, itemTextColorId));
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemShowName);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.isShowIcon() ? 0 : 8
      flag 3 (0x8L): item.isShowIcon() ? 0 : 8
  flag mapping end*/
}
