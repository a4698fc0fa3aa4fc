/*
 * Binds a cell layout whose root RelativeLayout holds an included img_text_layout and seven views
 * found by id, handing those views to the base class and keeping only the root and a dirty-flag
 * word itself. The constructor maps the inflated tree into a nine-slot array and then calls
 * invalidateAll, which marks this binding and the included one dirty and asks for a rebind. A
 * whole-object change reported by the included binding sets bit 0x1, and a full invalidate sets
 * bit 0x2. executeBindings clears both bits and then runs the included binding's pass, writing no
 * view values here.
 */
package com.velteria.viewfactory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class Tip2LineCellBindingImpl extends Tip2LineCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains an include named img_text_layout whose binding lands in slot
        // 1; slots 2 to 8 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"img_text_layout"},
            new int[] {1},
            new int[] {R.layout.img_text_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.tip_line1, 3);
        sViewsWithIds.put(R.id.tip_line2, 4);
        sViewsWithIds.put(R.id.left_imgview, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.right_imgview, 7);
        sViewsWithIds.put(R.id.right_arrow_imgview, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Tip2LineCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array, so the indices cast in the private
        // constructor must match these two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Tip2LineCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.solrelio.ecsp.uibase.view.CircleImageView) bindings[7]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[6]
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
        // The included binding is invalidated too, so its own pass also reruns on the next rebind.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        subLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubLayout((com.velteria.viewfactory.databinding.ImgTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubLayout(com.velteria.viewfactory.databinding.ImgTextLayoutBinding SubLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // schedules nothing.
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
        // Flags are read and zeroed under the lock, so a bit set while the pass runs survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(subLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
