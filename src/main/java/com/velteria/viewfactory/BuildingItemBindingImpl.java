/*
 * Concrete binding for the building item. Its static tables map an eight-slot array: 0 is the root
 * RelativeLayout, 1 is an inner RelativeLayout holding the included image-and-text layout at 2,
 * and 3 to 7 are the views with ids. The constructor reorders those slots into the parent's
 * argument order. A lock-guarded bitmask records pending work, and invalidateAll,
 * hasPendingBindings and executeBindings each also reach into subLayout.
 */
package com.velteria.viewfactory;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BuildingItemBindingImpl extends BuildingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is registered under slot 1, the inner RelativeLayout, not under the root.
        sIncludes.setIncludes(1, 
            new String[] {"img_text_layout"},
            new int[] {2},
            new int[] {R.layout.img_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_imgview, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.type_tv, 5);
        sViewsWithIds.put(R.id.checkbox_switch, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public BuildingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BuildingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example, bottomLine is slot 7 but the first
        // view argument. The local field count of 1 is for subLayout.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[3]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The inner layout's mapping tag is cleared too, as for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and replaces whatever was set before.
                mDirtyFlags = 0x2L;
        }
        subLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the child is dirty, for example after the child's
        // own field changed.
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is subLayout; unknown ids fall through to false.
                return onChangeSubLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding SubLayout, int fieldId) {
        // Only an _all notification marks bit 0; narrower field ids are ignored.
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
            // The snapshot and reset happen under one lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(subLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
