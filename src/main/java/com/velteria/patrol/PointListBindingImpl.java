/*
 * Binds the point list row, whose root contains an icon view and an included cell layout whose
 * binding becomes rightLayout. invalidateAll marks this binding dirty and also invalidates the
 * nested binding. setVariable routes BR.item to setItem, which only stores the item. Change
 * notices from the nested binding arrive at onFieldChange as local field 0. executeBindings clears
 * this binding's flags and then runs the nested binding's pass, so rebinding here also refreshes
 * the included cell.
 */
package com.velteria.patrol;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PointListBindingImpl extends PointListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included layout and 2 the icon. setIncludes on index 0
        // registers the include as a direct child of the root, to be placed at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_3title_patrol_point_task_no_img_layout"},
            new int[] {1},
            new int[] {com.velteria.viewfactory.R.layout.item_3title_patrol_point_task_no_img_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_imgview, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PointListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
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
                // 0x4 is a separate bit from the 0x1 that onChangeRightLayout sets, so a full
                // invalidation stays distinguishable from a nested change.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding here makes one call refresh both this layout and the
        // included one.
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
        // Work still pending in the included layout counts as pending here, even when this
        // binding's own flags are all clear.
        if (rightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velteria.patrol.vo.PointManageListVo) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.patrol.vo.PointManageListVo Item) {
        // Only stores the item, setting no dirty bit and requesting no rebind.
        this.mItem = Item;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the owner down lets the included layout observe the same lifecycle as this one.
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
    private boolean onChangeRightLayout(com.velteria.viewfactory.PatrolPointTaskNoImgCellBinding RightLayout, int fieldId) {
        // Only the whole-object id BR._all sets the bit; any other property id returns false and
        // leaves the flags unchanged.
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
        // Runs after the flags are cleared, executing any pass pending in the included layout.
        executeBindingsOn(rightLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
