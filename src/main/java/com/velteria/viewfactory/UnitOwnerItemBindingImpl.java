/*
 * Concrete binding for the two-line unit owner item. A static table describes six view slots. Slot
 * 0 is the root RelativeLayout, slots 1 and 2 are the two included layouts, and slots 3 to 5 are
 * the icon, title and bottom line, each found by its id. The constructor passes these slots to the
 * parent as typed fields. The class declares no variables of its own, so its dirty flags only
 * record changes in the included bindings, and executeBindings just forwards to them.
 * Invalidation, pending-binding checks and the lifecycle owner are each passed on to both
 * includes.
 */
package com.velteria.viewfactory;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UnitOwnerItemBindingImpl extends UnitOwnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six is the number of slots that mapBindings fills. Both includes sit inside slot 0, the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"img_text_layout", "img_text_right_layout"},
            new int[] {1, 2},
            new int[] {com.velteria.viewfactory.R.layout.img_text_layout, com.velteria.viewfactory.R.layout.img_text_right_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views carrying these ids are stored in slots 3, 4 and 5, matching the casts in the
        // constructor.
        sViewsWithIds.put(com.velteria.viewfactory.R.id.icon_imgview, 3);
        sViewsWithIds.put(com.velteria.viewfactory.R.id.title_tv, 4);
        sViewsWithIds.put(com.velteria.viewfactory.R.id.bottom_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UnitOwnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UnitOwnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives field 0 to subLayout and field 1 to ownerLayout, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[3]
            , (com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) bindings[2]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared, and setRootTag then attaches this binding to the root
        // so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, flag 2 in the mapping below, marks this binding pending while
                // clearing the include bits. Those bits can be dropped because both includes are
                // invalidated directly on the next lines.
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
        // Own flags are checked under the lock first. The includes are only asked when no local
        // flag is set.
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        if (ownerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subLayout.setLifecycleOwner(lifecycleOwner);
        ownerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id returns false, so it triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOwnerLayout((com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding SubLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets the flag. Changes to single fields of the
        // include return false.
        if (fieldId == com.velteria.viewfactory.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerLayout(com.velteria.viewfactory.databinding.ImgTextRightLayoutBinding OwnerLayout, int fieldId) {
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
            // The flags are read and reset under the lock, so a change that arrives while bindings
            // execute sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of subLayout first, then those of ownerLayout.
        executeBindingsOn(subLayout);
        executeBindingsOn(ownerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subLayout
        flag 1 (0x2L): ownerLayout
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
