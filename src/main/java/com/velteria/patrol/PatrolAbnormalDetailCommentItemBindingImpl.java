/*
 * Binds one InspectionAlarmLog to a comment row: it shows the log's ct value through a date
 * adapter and the user's picture through a portrait adapter, and it passes invalidation, rebinding
 * and the lifecycle owner on to an included feedback binding. Changes are recorded as bits in
 * mDirtyFlags under the instance lock, and requestRebind schedules a pass. executeBindings later
 * takes and clears the bits, reads the item and pushes values into the views. setItem may come
 * before or after the constructor's invalidateAll, because either flag bit leads to the same full
 * rebind.
 */
package com.velteria.patrol;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PatrolAbnormalDetailCommentItemBindingImpl extends PatrolAbnormalDetailCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six binding slots are: 0 the root RelativeLayout, 1 the portrait, 2 the date text, 3
        // the LinearLayout holding the include, 4 the included binding and 5 the bottom line.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 3 hosts the include, and its child layout is bound as a separate binding into slot
        // 4 rather than kept as a plain view.
        sIncludes.setIncludes(3, 
            new String[] {"item_patrol_abnormal_log_content_feedback_layout"},
            new int[] {4},
            new int[] { com.velteria.patrol.R.layout.item_patrol_abnormal_log_content_feedback_layout});
        sViewsWithIds = new SparseIntArray();
        // The bottom line has an id but no binding expression, so it is found by id and only
        // handed to the base class.
        sViewsWithIds.put(com.velteria.patrol.R.id.bottom_line, 5);
    }
    // views
    private final com.velteria.patrol.databinding.ItemPatrolAbnormalLogContentFeedbackLayoutBinding mboundView4;
    private final android.widget.RelativeLayout mboundView0;

    public PatrolAbnormalDetailCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array, using sIncludes and
        // sViewsWithIds to place each view; the private constructor then reads the views out of it
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PatrolAbnormalDetailCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[1]
            );
        // Clears the tags that the view lookup relied on, so the views carry no binding tag
        // afterwards.
        this.dateTv.setTag(null);
        this.includeImgDescriptionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.velteria.patrol.databinding.ItemPatrolAbnormalLogContentFeedbackLayoutBinding) bindings[4];
        // Registering the child binding lets the base class treat it as part of this binding.
        setContainedBinding(this.mboundView4);
        this.portraitImgview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so a pending item change is not lost.
                mDirtyFlags = 0x2L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller that waits on this method
        // waits for the child too.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false and leaves state unchanged.
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.InspectionAlarmLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.InspectionAlarmLog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is set even when the same object is passed
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so no observable field is tracked and no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem that lands during a pass sets a
            // fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.InspectionAlarmLog item = mItem;
        java.lang.String itemUserPicture = null;
        java.lang.Long itemCt = null;
        com.velteria.installlibrary.vo.UserInformation itemUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or an item whose user is null, both values stay null and the
                // adapters receive null.
                if (item != null) {
                    // read item.ct
                    itemCt = item.getCt();
                    // read item.user
                    itemUser = item.user;
                }


                if (itemUser != null) {
                    // read item.user.picture
                    itemUserPicture = itemUser.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.textDate(this.dateTv, itemCt);
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.srcPortrait(this.portraitImgview, itemUserPicture);
        }
        // Runs the child's bindings on every pass, whatever this binding's flags are.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
