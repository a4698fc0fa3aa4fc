/*
 * Concrete binding for the image task row. Construction maps the view tree into four slots, gives
 * the two images and the nested no-image cell binding to the parent class, tags the root and marks
 * the row dirty. It sets no values itself: each rebind only runs the nested binding, and
 * invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PatrolPointTaskCellBindingImpl extends PatrolPointTaskCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included item_3title_patrol_point_task_no_img_layout
        // binding, and slots 2 and 3 the icon and cooperative images.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_3title_patrol_point_task_no_img_layout"},
            new int[] {1},
            new int[] {com.velteria.viewfactory.R.layout.item_3title_patrol_point_task_no_img_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_imgview, 2);
        sViewsWithIds.put(R.id.cooperative_imgview, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PatrolPointTaskCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PatrolPointTaskCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes cooperativeImgview and slot 2 iconImgview, following the parent
        // constructor's parameter order. The 1 counts the single observed field, the nested
        // binding.
        super(bindingComponent, root, 1
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[3]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[2]
            , (com.velteria.viewfactory.PatrolPointTaskNoImgCellBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding dirty; 0x1 is kept for changes reported by rightLayout.
                mDirtyFlags = 0x2L;
        }
        rightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the nested cell also counts as pending for the whole row.
        if (rightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightLayout((com.velteria.viewfactory.PatrolPointTaskNoImgCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightLayout(PatrolPointTaskNoImgCellBinding rightLayout, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1 and asks for a rebind by
        // returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work immediately, within this binding's pass.
        executeBindingsOn(rightLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
