/*
 * Concrete binding for the two-title address cell. Static tables list the included image-and-text
 * layout and five id-bearing views with their slot indexes, and mapBindings fills a seven-element
 * array from the inflated tree. The private constructor then hands those slots to the abstract
 * parent. A long bitmask, guarded by a lock on this object, tracks pending work: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it and then runs the included
 * binding's work.
 */
package com.velteria.viewfactory;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class Address2TitleCellBindingImpl extends Address2TitleCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root RelativeLayout, 1 is the included binding, and 2 to
        // 6 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"img_text_layout"},
            new int[] {1},
            new int[] {R.layout.img_text_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.tip_line1, 3);
        sViewsWithIds.put(R.id.tip_line2, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.icon_imgview, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Address2TitleCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Address2TitleCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is addressLayout, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits; 0x2 alone means rebind everything.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views rebind in the same pass.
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
        if (addressLayout.hasPendingBindings()) {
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
        addressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding AddressLayout, int fieldId) {
        // Only a whole-object change sets bit 0; a specific field id returns false and leaves the
        // flags unchanged.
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
            // Reading and zeroing under the same lock means a change that arrives mid-binding sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
