package com.velteria.viewfactory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DeviceGUCellBindingImpl extends DeviceGUCellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"img_text_layout"},
            new int[] {1},
            new int[] {com.velteria.viewfactory.R.layout.img_text_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velteria.viewfactory.R.id.bottom_line, 2);
        sViewsWithIds.put(com.velteria.viewfactory.R.id.channel_tv, 3);
        sViewsWithIds.put(com.velteria.viewfactory.R.id.title_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DeviceGUCellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceGUCellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.databinding.ImgTextLayoutBinding) bindings[1]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (subLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subLayout.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == com.velteria.viewfactory.BR._all) {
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
        executeBindingsOn(subLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
