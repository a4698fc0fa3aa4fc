/*
 * Binds an InspectionRecordContent to a patrol content row by writing the record's name into a
 * text view. It wraps an included abnormal-feedback binding that is invalidated, rebound and given
 * the lifecycle owner together with this one. setItem and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings then takes and clears the bits, reads
 * item.name, and ends by running the included binding's pass.
 */
package com.velteria.patrol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PatrolCommentItemBindingImpl extends PatrolCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 name text, 2 the LinearLayout hosting the include, 3 the included
        // feedback binding, 4 the button layout and 5 the status switch.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 2 is bound as a child binding into slot 3, built from the
        // abnormal content feedback layout.
        sIncludes.setIncludes(2, 
            new String[] {"item_patrol_abnormal_content_feedback_layout"},
            new int[] {3},
            new int[] { com.velteria.patrol.R.layout.item_patrol_abnormal_content_feedback_layout});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they are located by id only.
        sViewsWithIds.put(com.velteria.patrol.R.id.patrol_comment_btn_layout, 4);
        sViewsWithIds.put(com.velteria.patrol.R.id.item_status_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final PatrolAbnormalFeedbackBinding abnormalFeedbackLayout;

    public PatrolCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatrolCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.solrelio.ecsp.uibase.view.SwitchMultiButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            );
        this.includeImgDescriptionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding object, not a view, which is why it is cast to the binding type.
        this.abnormalFeedbackLayout = (PatrolAbnormalFeedbackBinding) bindings[3];
        // Lets the base class treat the child as part of this binding.
        setContainedBinding(this.abnormalFeedbackLayout);
        this.patrolCommentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it falls inside the 0x3 mask, so the name is
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps both bindings in step.
        abnormalFeedbackLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here too.
        if (abnormalFeedbackLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false without storing anything.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionRecordContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionRecordContent Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item whatever its value, including null or the same object
            // passed again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        abnormalFeedbackLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the base was built with zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during a pass set a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectionRecordContent item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemName null, and setText then receives null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.patrolCommentName, itemName);
        }
        // The child pass runs every time, even when this row's flags are zero.
        executeBindingsOn(abnormalFeedbackLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
