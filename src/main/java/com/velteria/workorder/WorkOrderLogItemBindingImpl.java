/*
 * Wires a log-entry item whose only bound content is an included feedback layout. The constructor
 * maps six slots, keeps the root and the included binding, and registers that binding as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * their work on to the included binding. No item value is read here: setItem only stores the
 * entry, and executeBindings never reads mItem.
 */
package com.velteria.workorder;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.vo.InspectionAlarmLog;
import com.velteria.workorder.databinding.ItemWorkorderAbnormalLogContentFeedbackLayoutBinding;

public class WorkOrderLogItemBindingImpl extends WorkOrderLogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the LinearLayout includeImgDescriptionLayout) contains the feedback layout,
        // whose binding lands in slot 2 of the six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_workorder_abnormal_log_content_feedback_layout"},
            new int[] {2},
            new int[] {R.layout.item_workorder_abnormal_log_content_feedback_layout});
        // Slots 3 to 5 are found by resource id. Slots 0 and 1 are tag-bound views, and slot 2 is
        // the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.portrait_imgview, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The included feedback binding taken from slot 2, driven through the overridden methods
     * below.
     */
    @Nullable
    private final ItemWorkorderAbnormalLogContentFeedbackLayoutBinding mboundView1;

    public WorkOrderLogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkOrderLogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. The slot casts
        // must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[3]
            );
        this.includeImgDescriptionLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemWorkorderAbnormalLogContentFeedbackLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Since no item value is bound here, the bit
                // only marks the binding as pending.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's own flags count too, so work pending there also keeps this
        // binding pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((InspectionAlarmLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InspectionAlarmLog Item) {
        // Only stores the entry for getItem. It sets no flag and requests no rebind, so the views
        // are unchanged by this call.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // The flags are cleared but never tested, because no expression here depends on them.
            // The included layout is bound on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
