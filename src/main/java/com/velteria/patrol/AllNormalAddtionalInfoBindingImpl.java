/*
 * Connects the views of the additional-info item layout to their binding fields and records
 * whether a rebind is pending. mapBindings fills an 8-slot array using the static id table, with
 * slot 0 holding the RelativeLayout root. The private constructor casts slots 1 to 7 into the
 * superclass fields. Pending state is one long guarded by this object's lock: invalidateAll sets
 * it to 0x1, hasPendingBindings tests it against zero and executeBindings resets it.
 */
package com.velteria.patrol;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AllNormalAddtionalInfoBindingImpl extends AllNormalAddtionalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abnormal_img_description_layout, 1);
        sViewsWithIds.put(R.id.abnormal_photos_layout, 2);
        sViewsWithIds.put(R.id.abnormal_ev, 3);
        sViewsWithIds.put(R.id.audio_record, 4);
        sViewsWithIds.put(R.id.audio_play_status_imgview, 5);
        sViewsWithIds.put(R.id.audio_play_pb, 6);
        sViewsWithIds.put(R.id.audio_duration_tv, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AllNormalAddtionalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AllNormalAddtionalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, bindings[3] (abnormal_ev)
        // comes first and bindings[4] (audio_record) last.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[2]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at field initialization, and the constructor's invalidateAll then sets the
     * value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
