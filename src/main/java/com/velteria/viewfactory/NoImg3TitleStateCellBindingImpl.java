/*
 * Binds a row whose root RelativeLayout holds two included sub-layouts and three text views found
 * by id. Construction maps the view tree into a six-slot array, passes the pieces to the parent
 * class, tags the root and marks everything dirty. It sets no values of its own. Rebinds, pending
 * checks, invalidation and the lifecycle owner are all forwarded to the two nested bindings, and a
 * bit set guarded by this object's lock tracks what still needs a pass.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velteria.viewfactory.databinding.ImgTextLayoutBinding;
import com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding;

public class NoImg3TitleStateCellBindingImpl extends NoImg3TitleStateCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 receive the included bindings, and slots 3 to 5
        // receive the text views. The setIncludes index 0 says both includes sit directly under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"img_text_right_layout", "img_text_layout"},
            new int[] {1, 2},
            new int[] {com.velteria.viewfactory.R.layout.img_text_right_layout,
                com.velteria.viewfactory.R.layout.img_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.description_tv, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NoImg3TitleStateCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoImg3TitleStateCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two ids, 0 and 1, that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[4]
            , (com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it, so a later
        // bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks this binding dirty; the nested bindings track their own
                // state through the calls below.
                mDirtyFlags = 0x4L;
        }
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
        ownerLayout.setLifecycleOwner(lifecycleOwner);
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnerLayout((com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAddressLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnerLayout(ImgTextRightLayoutBinding ownerLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // changes nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressLayout(ImgTextLayoutBinding addressLayout, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a change reported while the children
            // rebind sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(ownerLayout);
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerLayout
        flag 1 (0x2L): addressLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
