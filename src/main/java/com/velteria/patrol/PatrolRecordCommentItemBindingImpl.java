/*
 * Binds an InspectionRecordContent to a record row whose layout includes an abnormal-feedback
 * sub-layout with its own binding. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and writes the item's name
 * and status text when bit 0 or bit 1 was set. It then always runs the included binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also each reach the included
 * binding, so parent and child stay in step.
 */
package com.velteria.patrol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.vo.InspectionRecordContent;

public class PatrolRecordCommentItemBindingImpl extends PatrolRecordCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the container that holds the included
        // item_patrol_abnormal_content_feedback_layout, and the included binding goes into slot 4.
        // The size 8 matches the count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"item_patrol_abnormal_content_feedback_layout"},
            new int[] {4},
            new int[] { R.layout.item_patrol_abnormal_content_feedback_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 5 to 7, after the root, the
        // expression-bound views, the container and the included binding.
        sViewsWithIds.put(R.id.patrol_comment_btn_layout, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.selected_imageview, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final PatrolAbnormalFeedbackBinding mboundView3;

    public PatrolRecordCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PatrolRecordCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.includeImgDescriptionLayout.setTag(null);
        this.itemStatusTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 holds the included layout's binding object rather than a view.
        this.mboundView3 = (PatrolAbnormalFeedbackBinding) bindings[4];
        // Registers the included binding as contained, so the library treats it as part of this
        // binding's tree.
        setContainedBinding(this.mboundView3);
        this.patrolCommentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes the next pass rebuild the feedback
        // section along with this row.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending when only the included binding has work queued.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InspectionRecordContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InspectionRecordContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView3.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String itemName = null;
        java.lang.String itemStatusShow = null;
        InspectionRecordContent item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null, which clears them on the views.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.statusShow
                    itemStatusShow = item.getStatusShow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatusTv, itemStatusShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.patrolCommentName, itemName);
        }
        // Runs outside the dirty check, so the included binding's own changes are applied even
        // when this row has nothing to update.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
