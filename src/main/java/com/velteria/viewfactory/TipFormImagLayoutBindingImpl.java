/*
 * Concrete binding for tip_form_img_layout, whose root RelativeLayout includes tip_form_layout.
 * mapBindings fills a four-slot array: slot 0 is the root, slot 1 the included binding, and slots
 * 2 and 3 the image and plain view found by id. Invalidation, the pending check and the lifecycle
 * owner are all passed on to the included binding. A whole-object change from it sets bit 0x1 and
 * a full invalidate sets bit 0x2. executeBindings clears both bits and then runs the included
 * binding's pass, writing no views of its own.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TipFormImagLayoutBindingImpl extends TipFormImagLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under slot 0 and is bound into slot 1, which is why
        // right_imgview and line_view start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"tip_form_layout"},
            new int[] {1},
            new int[] {R.layout.tip_form_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_imgview, 2);
        sViewsWithIds.put(R.id.line_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TipFormImagLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TipFormImagLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the included binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.solrelio.ecsp.uibase.view.RoundImageView) bindings[2]
            , (com.velteria.viewfactory.databinding.TipFormLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating tipLayout as well makes both bindings rerun on the next rebind.
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the included one still has dirty flags.
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipLayout((com.velteria.viewfactory.databinding.TipFormLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipLayout(com.velteria.viewfactory.databinding.TipFormLayoutBinding TipLayout, int fieldId) {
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
        // The included binding runs its pending pass inside this binding's pass.
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
