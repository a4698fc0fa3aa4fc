/*
 * Concrete binding for patrol_abnormal_content_op_layout. A static table maps 28 view ids to slots
 * 1 through 28 of an array that mapBindings fills by walking the root view, with slot 0 being the
 * root RelativeLayout itself. The private constructor casts those slots and passes them to the
 * parent constructor in the parent's field order. The layout declares no variables and no observed
 * fields, so only one dirty bit is tracked: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.velteria.patrol.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velteria.patrol.R;

public class PatrolAbnormalContentOpLayoutBindingImpl extends PatrolAbnormalContentOpLayoutBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; each slot value must be unique and
     * below the array size of 29 given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.show_title, 2);
        sViewsWithIds.put(R.id.close_imgview, 3);
        sViewsWithIds.put(R.id.recording_op_layout, 4);
        sViewsWithIds.put(R.id.record_finish_layout, 5);
        sViewsWithIds.put(R.id.view_send, 6);
        sViewsWithIds.put(R.id.record_layout, 7);
        sViewsWithIds.put(R.id.show_time, 8);
        sViewsWithIds.put(R.id.close_mic_imgview, 9);
        sViewsWithIds.put(R.id.record_progress_bar, 10);
        sViewsWithIds.put(R.id.mic_imgview, 11);
        sViewsWithIds.put(R.id.show_describe, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.abnormal_img_description_layout, 14);
        sViewsWithIds.put(R.id.abnormal_img_tip_ev, 15);
        sViewsWithIds.put(R.id.abnormal_photos_layout, 16);
        sViewsWithIds.put(R.id.ll_describe, 17);
        sViewsWithIds.put(R.id.abnormal_ev, 18);
        sViewsWithIds.put(R.id.audio_empty_layout, 19);
        sViewsWithIds.put(R.id.start_recording_imgview, 20);
        sViewsWithIds.put(R.id.line_view, 21);
        sViewsWithIds.put(R.id.audio_record, 22);
        sViewsWithIds.put(R.id.audio_play_status_imgview, 23);
        sViewsWithIds.put(R.id.audio_play_pb, 24);
        sViewsWithIds.put(R.id.audio_duration_tv, 25);
        sViewsWithIds.put(R.id.delete_audio_imgview, 26);
        sViewsWithIds.put(R.id.commfirm_layout, 27);
        sViewsWithIds.put(R.id.confirm_btn, 28);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // runnable flag
    private long mDirtyFlags = -1L;

    public PatrolAbnormalContentOpLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 for the root plus the 28 id-mapped slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PatrolAbnormalContentOpLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, R.id.abnormal_ev maps to 18, so
        // bindings[18] becomes abnormalEv, the parent's first view argument. The 0 is the local
        // field count, because nothing here is observed.
        super(bindingComponent, root, 0
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.velteria.viewfactory.views.FormTipEditView) bindings[15]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[16]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.velteria.avlibrary.widget.VideoProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[12]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScM) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.velteria.avlibrary.widget.SendView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag to null after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the root's binding return
        // this instance.
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs; mDirtyFlags already starts at -1L,
        // with all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this instance, matching the lock
        // executeBindings takes to read and clear it.
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x1L is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are compared, so every call reports success and stores nothing.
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
        // The copy and clear happen under one lock, so an invalidateAll arriving during execution
        // sets a fresh bit for another pass. The copied flags are not used because no view has a
        // bound expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
