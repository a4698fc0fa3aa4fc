/*
 * Concrete binding for the alarm reason layout: it finds the fourteen views of the layout once,
 * then afterwards only writes MonitorAlarmRecord.reason into monitorEventReasonStatusTv. Changes
 * are tracked in mDirtyFlags under a lock on this object. setItem and invalidateAll set bits and
 * ask for a rebind, and executeBindings later takes and clears the bits and updates the text view.
 * No observable fields are watched, so a change inside a record that is already set only shows
 * after setItem or invalidateAll is called again.
 */
package com.velteria.workorder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MonitorAlarmRecordReasonStatusBindingImpl extends MonitorAlarmRecordReasonStatusBinding  {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slot
        // 1 holds the reason text view, and neither has an entry here although the constructor
        // reads both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_time_layout, 2);
        sViewsWithIds.put(R.id.monitor_time_tv, 3);
        sViewsWithIds.put(R.id.alarm_type_layout, 4);
        sViewsWithIds.put(R.id.monitor_event_status_imgview, 5);
        sViewsWithIds.put(R.id.monitor_status_name_tv, 6);
        sViewsWithIds.put(R.id.alarm_deal_status_layout, 7);
        sViewsWithIds.put(R.id.monitor_deal_status_tv, 8);
        sViewsWithIds.put(R.id.remove_time_layout, 9);
        sViewsWithIds.put(R.id.remove_time_tv, 10);
        sViewsWithIds.put(R.id.picture_layout, 11);
        sViewsWithIds.put(R.id.abnormal_photos_layout, 12);
        sViewsWithIds.put(R.id.no_data, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorAlarmRecordReasonStatusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 14 element array, slots 0 to 13, indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MonitorAlarmRecordReasonStatusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, and casts each
        // slot to the type the superclass constructor expects; a layout whose views differ in type
        // fails these casts.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[8]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[6]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[3]
            , (com.velteria.viewfactory.views.TextViewPfScL) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velteria.viewfactory.views.TextViewPfScR) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the root and the reason view, tags root with this binding,
        // and marks everything dirty so the first executeBindings fills the text.
        this.mboundView0.setTag(null);
        this.monitorEventReasonStatusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the flag the mapping calls null; it falls
                // within the 0x3 mask that executeBindings tests, so a full rebind rereads
                // item.reason.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, that is, between a setItem or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false so callers can tell the variable
        // does not belong to this layout, and a value that is not a MonitorAlarmRecord fails the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.velteria.workorder.vo.MonitorAlarmRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velteria.workorder.vo.MonitorAlarmRecord Item) {
        // The record is stored before bit 0x1 is set under the lock, so an executeBindings that
        // takes the flags also sees the new mItem.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes that arrive during binding set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReason = null;
        com.velteria.workorder.vo.MonitorAlarmRecord item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so reason is read; a
        // null item leaves itemReason null and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.reason
                    itemReason = item.reason;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monitorEventReasonStatusTv, itemReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
