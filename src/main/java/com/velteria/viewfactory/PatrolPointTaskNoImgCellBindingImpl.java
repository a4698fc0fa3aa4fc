/*
 * Concrete binding for the three-title no-image task cell. Construction maps the view tree into
 * eight slots, gives the text views, the time container and the three nested bindings to the
 * parent class, clears the layout tags and marks everything dirty. It binds no values of its own.
 * Each pass runs the time, owner and address bindings in that order, and invalidation, pending
 * checks and the lifecycle owner are forwarded to all three. Dirty state is a bit set read and
 * written under this object's lock.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding;

public class PatrolPointTaskNoImgCellBindingImpl extends PatrolPointTaskNoImgCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root and 1 the time container. Slots 2 to 4 hold the included
        // time, owner and address bindings, and 5 to 7 hold status, name and description.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"img_text_right_layout", "img_text_layout"},
            new int[] {3, 4},
            new int[] {com.velteria.viewfactory.R.layout.img_text_right_layout,
                com.velteria.viewfactory.R.layout.img_text_layout});
        // Index 1 places this include inside the LinearLayout at slot 1, not directly under the
        // root.
        sIncludes.setIncludes(1,
            new String[] {"img_text_layout"},
            new int[] {2},
            new int[] {com.velteria.viewfactory.R.layout.img_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.description_tv, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PatrolPointTaskNoImgCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PatrolPointTaskNoImgCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields: time is local id 0, owner 1 and address 2, the same ids
        // that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[6]
            , (com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[5]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[2]
            );
        // Both tagged views have their layout tags cleared; the root then receives this binding
        // through setRootTag.
        this.includeTimeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three child bits, so invalidating the row is recorded
                // separately from changes reported by a nested binding.
                mDirtyFlags = 0x8L;
        }
        timeLayout.invalidateAll();
        ownerLayout.invalidateAll();
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if the own flags are 0 but ownerLayout is still pending, the second check
        // returns true. The result is false only when all four checks fail.
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        if (ownerLayout.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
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
        timeLayout.setLifecycleOwner(lifecycleOwner);
        ownerLayout.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOwnerLayout((com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAddressLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeLayout(ImgTextLayoutBinding timeLayout, int fieldId) {
        // A whole-object change of timeLayout sets bit 0x1 and returns true so a rebind is
        // requested; ownerLayout uses 0x2 and addressLayout 0x4 below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerLayout(ImgTextRightLayoutBinding ownerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLayout(ImgTextLayoutBinding addressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set during the
            // children's passes survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now; the order time, owner,
        // address matches the other forwarding methods.
        executeBindingsOn(timeLayout);
        executeBindingsOn(ownerLayout);
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeLayout
        flag 1 (0x2L): ownerLayout
        flag 2 (0x4L): addressLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
