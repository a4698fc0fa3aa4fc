/*
 * Binds one InspectionEs item onto a list row: the item's user_username goes into rightTipTv and
 * its dev_pointName into titleTv. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the object lock, and rewrites both texts when either bit is set.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class PatrolRecordEsItemBindingImpl extends PatrolRecordEsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at these fixed indexes;
        // indexes 0 to 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.icon_imgview, 4);
        sViewsWithIds.put(R.id.right_arrow_imgview, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PatrolRecordEsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index 0 to 5 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatrolRecordEsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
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
        // Queues the first pass, so both texts are written once (null) even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may drop a pending 0x1 bit, which does no harm because
                // executeBindings tests the combined 0x3 mask.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched,
        // and a value that is not an InspectionEs fails at the cast.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionEs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionEs Item) {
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
            // Copying and resetting inside the lock means a setItem during this pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectionEs Item = mItem;
        java.lang.String itemUserUsername = null;
        java.lang.String itemDevPointName = null;

        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts
        // are rewritten from the current item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.user_username
                    itemUserUsername = Item.user_username;
                    // read item.dev_pointName
                    itemDevPointName = Item.dev_pointName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipTv, itemUserUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemDevPointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
