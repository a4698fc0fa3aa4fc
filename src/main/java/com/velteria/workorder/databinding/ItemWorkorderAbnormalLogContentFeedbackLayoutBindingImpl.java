/*
 * Concrete binding for the feedback layout, which finds the views by id in one pass and hands them
 * to the base constructor. sViewsWithIds gives each view id a slot from 1 to 7 in an array of 8,
 * and slot 0 holds the root RelativeLayout. The layout has no variables or observed fields, so the
 * dirty-flag bookkeeping is the only state: invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.velteria.workorder.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velteria.workorder.R;

public class ItemWorkorderAbnormalLogContentFeedbackLayoutBindingImpl extends ItemWorkorderAbnormalLogContentFeedbackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the private constructor, for
        // example abnormal_ev to slot 2 and abnormalEv from bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abnormal_img_description_layout, 1);
        sViewsWithIds.put(R.id.abnormal_ev, 2);
        sViewsWithIds.put(R.id.audio_record, 3);
        sViewsWithIds.put(R.id.audio_play_status_imgview, 4);
        sViewsWithIds.put(R.id.audio_play_pb, 5);
        sViewsWithIds.put(R.id.audio_duration_tv, 6);
        sViewsWithIds.put(R.id.abnormal_photos_layout, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWorkorderAbnormalLogContentFeedbackLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWorkorderAbnormalLogContentFeedbackLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[7]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's own tag so that only the binding, stored next by setRootTag,
        // stays attached to it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing but a full refresh can be requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; the read is locked because
            // invalidateAll and executeBindings change the flag under the same monitor.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; since no expressions are bound, nothing else
        // happens after the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1 before
     * the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
