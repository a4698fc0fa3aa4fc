/*
 * Binds a PatrolCommonGroupVO to the group row. The constructor maps the three views of
 * item_group_layout, clears their marker tags and requests a first pass. setItem stores the item,
 * raises the 0x1 dirty bit and schedules a rebind. executeBindings later takes and clears the bits
 * under the lock and writes the group's name and count into the two text views.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.patrol.vo.PatrolCommonGroupVO;
import com.velteria.viewfactory.views.TextViewPfScM;
import com.velteria.viewfactory.views.TextViewPfScR;

public class GroupLayoutBindingImpl extends GroupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag, not through an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public GroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name view at 1 and the count view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextViewPfScR) bindings[2]
                , (TextViewPfScM) bindings[1]
        );
        this.groupCountTv.setTag(null);
        this.groupNameTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so both texts are written even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits instead of OR-ing them in, because 0x2 alone already makes the
            // next pass refresh everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other variable id leaves the item untouched and returns false.
            setItem((PatrolCommonGroupVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PatrolCommonGroupVO Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled, not run here; the texts change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The local field count is 0, so no observable fields are registered and
        // there are no changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setItem
            // from being lost between read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.PatrolCommonGroupVO item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCount = null;

        // With either bit set (1 after setItem, 2 after invalidateAll), both texts are recomputed.
        // With a null item, both are set to null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getCount()
                    itemCount = item.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupCountTv, itemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTv, itemName);
        }
    }
}
