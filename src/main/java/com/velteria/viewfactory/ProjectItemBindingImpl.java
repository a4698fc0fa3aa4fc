/*
 * Binds a RelativeLayout row that includes img_text_layout (slot 1) and img_text_right_layout
 * (slot 2), plus a title view and a bottom line found by id. It declares no variables, so its work
 * is bookkeeping. Dirty bits record which include changed. invalidateAll and hasPendingBindings
 * reach down to both includes, and executeBindings clears the bits and runs each include's own
 * bindings. The bits are read and written under the instance lock, so updates from change
 * callbacks and from the rebind pass do not interleave.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ProjectItemBindingImpl extends ProjectItemBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all. Slot 0 is the root, and setIncludes(0, ...) declares both
        // includes inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
        new String[] {"img_text_layout","img_text_right_layout"}, 
        new int[] {1,2}, 
        new int[] {com.velteria.viewfactory.R.layout.img_text_layout,com.velteria.viewfactory.R.layout.img_text_right_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with no data expression are located by id and placed in slots 3 and 4, after the
        // includes at 1 and 2.
        sViewsWithIds.put(com.velteria.viewfactory.R.id.title_tv, 3);
        sViewsWithIds.put(com.velteria.viewfactory.R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout 

mboundView0;
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to the single 0x4 bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProjectItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProjectItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two include cases handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) bindings[2]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[3]
            );
        this.

mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.

mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 stands for a full rebind. Dropping bits 0x1 and 0x2
                // loses nothing because both includes are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        subLayout.invalidateAll();
        ownerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either include has unbound changes, so a
        // check on the row covers both levels.
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        if (ownerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subLayout.setLifecycleOwner(lifecycleOwner);
        ownerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOwnerLayout((com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding 

SubLayout, int fieldId) {
        // Only an all-properties notification from the include marks the row dirty. A single
        // property id returns false and leaves the flags untouched.
        if (fieldId == com.velteria.viewfactory.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerLayout(com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding 

OwnerLayout, int fieldId) {
        if (fieldId == com.velteria.viewfactory.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass then sets fresh bits and triggers another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Call Bindings
        executeBindingsOn(subLayout);
        executeBindingsOn(ownerLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): SubLayout
        flag 1 (0x2L): OwnerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
