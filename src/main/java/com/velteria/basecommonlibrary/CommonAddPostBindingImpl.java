/*
 * Binds a PostVo to a layout made of a NestedScrollView root and one FormTipEditView. setItem
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later reads and clears
 * the dirty bits under the object's lock and passes the item's name to
 * DataBindingV3Adapter.formEditText. The constructor maps both views, clears their tags and calls
 * invalidateAll, so the first binding pass runs even if no item is ever set.
 */
package com.velteria.basecommonlibrary;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.basecommonlibrary.vo.PostVo;
import com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter;
import com.velteria.viewfactory.views.FormTipEditView;

public class CommonAddPostBindingImpl extends CommonAddPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public CommonAddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree. The private constructor relies on
        // slot 0 being the scroll view and slot 1 the form view when it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormTipEditView) bindings[1]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.personNameLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings passes its 0x3 test even with
        // no item, and a null name is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        // Only BR.item is recognized. Any other id returns false and leaves the state unchanged.
        if (BR.item == variableId) {
            setItem((PostVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PostVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is set under the same lock that
            // executeBindings uses to read and zero the flags, so the update cannot be lost.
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
            // The snapshot and the reset happen in one locked step. A setItem that arrives during
            // binding then sets fresh bits for the next pass instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        PostVo item = mItem;

        // 0x3 combines the item bit with the invalidate bit, so either one triggers a refresh. For
        // example, after only setItem the flags are 0x1, and 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, and that null is still passed on to
                // formEditText below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingV3Adapter.formEditText(this.personNameLayout, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
