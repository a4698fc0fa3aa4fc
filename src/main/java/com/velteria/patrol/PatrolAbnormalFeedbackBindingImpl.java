/*
 * Concrete binding for the abnormal-feedback layout: it locates the root plus the eight views that
 * have ids, hands them to the base class, and carries no data. Its dirty-flag cycle works as in
 * the other bindings: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * the bits. No view receives a value, so binding passes change nothing on screen.
 */
package com.velteria.patrol;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PatrolAbnormalFeedbackBindingImpl extends PatrolAbnormalFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the nine-element bindings array; slot 0 is the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velteria.patrol.R.id.abnormal_img_description_layout, 1);
        sViewsWithIds.put(com.velteria.patrol.R.id.abnormal_img_tip_ev, 2);
        sViewsWithIds.put(com.velteria.patrol.R.id.abnormal_photos_layout, 3);
        sViewsWithIds.put(com.velteria.patrol.R.id.abnormal_ev, 4);
        sViewsWithIds.put(com.velteria.patrol.R.id.audio_record, 5);
        sViewsWithIds.put(com.velteria.patrol.R.id.audio_play_status_imgview, 6);
        sViewsWithIds.put(com.velteria.patrol.R.id.audio_play_pb, 7);
        sViewsWithIds.put(com.velteria.patrol.R.id.audio_duration_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PatrolAbnormalFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus the eight id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PatrolAbnormalFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[2]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole effect of a pass; nothing is read into the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
