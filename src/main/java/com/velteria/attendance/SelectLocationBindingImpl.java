/*
 * Fills a location row from its LocationInfoVo. The root and three child views are found by their
 * layout tags, since sViewsWithIds is null. setItem, or setVariable with BR.item, stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads the address, title and
 * check state once and writes them to the views. Bit 0x2 is the full-rebind bit set by
 * invalidateAll, and either bit triggers the same update.
 */
package com.velteria.attendance;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SelectLocationBindingImpl extends SelectLocationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, titleName in 1, addressName in 2 and imageSelect in 3, as
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        // The tags used to locate these views are cleared once mapping is done, freeing them for
        // app code.
        this.addressName.setTag(null);
        this.imageSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleName.setTag(null);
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
        // Any id other than BR.item returns false, telling generic callers that the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.velteria.attendance.vo.LocationInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.attendance.vo.LocationInfoVo Item) {
        // The item is stored before the bit is raised, so the rebind requested below reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property on this binding are told it changed.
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
        java.lang.String itemAddress = null;
        // Read once into a local, so one pass uses a single item even if setItem runs again
        // meanwhile.
        com.velteria.attendance.vo.LocationInfoVo item = mItem;
        int itemIsCheckViewVISIBLEViewINVISIBLE = 0;
        boolean itemIsCheck = false;
        java.lang.String itemTitle = null;

        // 0x3 covers both the item bit and the full-rebind bit. For example, invalidateAll sets
        // 0x2, and 0x2 & 0x3 is non-zero, so the views refresh even without a new item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the strings stay null and itemIsCheck stays false, so both
                // texts go blank and the image becomes INVISIBLE.
                if (item != null) {
                    itemAddress = item.getAddress();
                    itemIsCheck = item.isCheck();
                    itemTitle = item.getTitle();
                }


                // the check mark is only shown for the selected location
                itemIsCheckViewVISIBLEViewINVISIBLE = ((itemIsCheck) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Same mask as above, so values are written exactly when they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter's setText skips the call when the text is unchanged, which avoids
            // needless relayouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, itemAddress);
            // INVISIBLE rather than GONE keeps the image's space, so the row's layout does not
            // shift as the selection moves.
            this.imageSelect.setVisibility(itemIsCheckViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
