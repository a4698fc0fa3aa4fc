/*
 * Binds a PlanContentVo's name into a FormTipEditView. The constructor maps the two views of
 * activity_inspect_add_content, clears their tags and marks everything dirty. setItem stores the
 * item, sets bit 0x1 and schedules a rebind. executeBindings reads and clears the bits under the
 * lock and passes the name to DataBindingV3Adapter.formEditText.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velteria.patrol.vo.PlanContentVo;
import com.velteria.viewfactory.views.FormTipEditView;

public class InspectAddContentBindingImpl extends InspectAddContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are located by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    // 0x1: item changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public InspectAddContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the FormTipEditView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InspectAddContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FormTipEditView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personNameLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes the name, or null when no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending for as long as any dirty bit is set. It becomes false once executeBindings
            // has zeroed the flags.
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
            // A value that is not a PlanContentVo throws ClassCastException here.
            setItem((PlanContentVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PlanContentVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields (local field count 0) whose changes
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setItem that arrives during this pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.velteria.patrol.vo.PlanContentVo item = mItem;
        java.lang.String itemName = null;

        // Either bit passes the 0x3 mask. For example, 0x2 & 0x3 = 2 after invalidateAll. A null
        // item leaves itemName as null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit view is updated only when a dirty bit was set. A pass with flags of 0
            // writes nothing.
            com.velteria.viewfactory.dataBindingUtil.DataBindingV3Adapter.formEditText(this.personNameLayout, itemName);
        }
    }
}
