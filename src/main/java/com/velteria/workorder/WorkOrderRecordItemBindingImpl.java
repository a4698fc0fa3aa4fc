/*
 * Fills a work-order record item from a WorkOrderEs, putting wo_name into titleTv and
 * user_username into rightTipTv. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock and writes both texts when either bit is set. There is
 * no included layout and no observed field. The date, icon and arrow views are held but not
 * written here.
 */
package com.velteria.workorder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.workorder.vo.WorkOrderEs;

public class WorkOrderRecordItemBindingImpl extends WorkOrderRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no included layout. Slots 3 to 5 are found by id, slots 1 and 2 are the
        // tag-bound title and right-tip views, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.icon_imgview, 4);
        sViewsWithIds.put(R.id.right_arrow_imgview, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public WorkOrderRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkOrderRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slot order must match the base constructor's parameters, so
        // title is slot 1 and right tip is slot 2.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTipTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so a full invalidation rewrites both texts even when
                // the item is unchanged.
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
        // Only the item variable is accepted; any other id returns false. A value that is not a
        // WorkOrderEs throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((WorkOrderEs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkOrderEs Item) {
        // The reference is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new record.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setItem's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemWoName = null;
        java.lang.String itemUserUsername = null;
        com.velteria.workorder.vo.WorkOrderEs item = mItem;

        // Example: an item with wo_name "Pump check" and a null user_username sets the title to
        // that text and the right tip to null. A null item sets both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.wo_name
                    itemWoName = item.wo_name;
                    // read item.user_username
                    itemUserUsername = item.user_username;
                }
        }
        // Both writes share the mask of the reads above, so they run on the same passes.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipTv, itemUserUsername);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemWoName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
